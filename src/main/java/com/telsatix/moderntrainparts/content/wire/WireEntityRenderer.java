/*
 * Draws an overhead wire from its block entity: bottom and top strips stretched along the wire's
 * yaw and pitch, hangers at whole-block steps, and corner pieces at both ends when the wire is
 * level. The end position is used as an offset from the block, and a per-entity vertical offset
 * shifts every piece.
 */
package com.telsatix.moderntrainparts.content.wire;

import com.telsatix.moderntrainparts.config.MTPConfigs;
import com.telsatix.moderntrainparts.init.MTPPartialModels;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.simibubi.create.foundation.blockEntity.renderer.SafeBlockEntityRenderer;
import com.simibubi.create.foundation.render.CachedBufferer;
import com.simibubi.create.foundation.render.SuperByteBuffer;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class WireEntityRenderer extends SafeBlockEntityRenderer<WireBlockEntity>{
    //BlockEntity renderer
    private final BlockEntityRendererProvider.Context context;

    public WireEntityRenderer(BlockEntityRendererProvider.Context context) {
        this.context = context;
    }

    @Override
    public boolean m_5932_(WireBlockEntity blockEntity) {
        return true;
    }

    @Override
    public int m_142163_() {
        return 192;
    }
    
    protected void renderSafe(WireBlockEntity te, float partialTicks, PoseStack ms, MultiBufferSource bufferSource, int light, int overlay) {
        BlockState blockState = te.m_58900_();
        VertexConsumer buffer = bufferSource.m_6299_(RenderType.m_110451_());
        SuperByteBuffer  wireHanger = CachedBufferer.partial(MTPPartialModels.WIRE_HANGER, blockState).disableDiffuse();
        SuperByteBuffer  wireTop = CachedBufferer.partial(MTPPartialModels.WIRE_TOP, blockState).disableDiffuse();
        SuperByteBuffer  wireBtm = CachedBufferer.partial(MTPPartialModels.WIRE_BTM, blockState).disableDiffuse();
        SuperByteBuffer wireCorner = CachedBufferer.partial(MTPPartialModels.WIRE_CORNER, blockState).disableDiffuse();
        
        //Settings and props
        float length = te.getLength();
        float orientation_horizontal = te.getHorizontalOrientation();
        float orientation_vertical = te.getVerticalOrientation();

        BlockPos begin = te.m_58899_();
        BlockPos end = te.end_position;
        float offsetx = end.m_123341_();
        float offsety = end.m_123342_();
        float offsetz = end.m_123343_();

        double randomOffsety = te.randomOffsety;
        // The pushed pose carries the vertical shift for the strips and hangers only; it is popped
        // before the corners, which add randomOffsety to their own buffers.
        ms.m_85836_();

        ms.m_85837_(0,randomOffsety,0);

        //Render wire bottom and top
        wireBtm.translate(0.5,0,0.5).rotateYRadians(-orientation_horizontal).rotateZRadians(orientation_vertical).translate(0,0,-0.5).scale(length,1,1).renderInto(ms, buffer);
        wireTop.translate(0.5,1,0.5).rotateYRadians(-orientation_horizontal).rotateZRadians(orientation_vertical).scale(length,1,1).translate(0,-1,-0.5).renderInto(ms,buffer);
        // The yaw sector picks the axis to step along: within 45 degrees of the X axis it uses X,
        // otherwise Z, and the third and fourth sectors use dir -1 with a negated end coordinate.
        double beginCoor = 0, endCoor = 0, stepLength = 0, dir = 1;
        float pi4 = (float) WireBlock.PI4;
        if (orientation_horizontal <= pi4 && orientation_horizontal >= -pi4){
            beginCoor = begin.m_123341_();
            endCoor = end.m_123341_();
            // stepLength is the wire length per unit of the chosen axis, 1/|cos| of the yaw: at 30
            // degrees tan is 0.577 and stepLength is about 1.155.
            stepLength =  Math.sqrt(Math.pow(Math.tan(orientation_horizontal),2) + 1);
        } else if (orientation_horizontal > pi4 && orientation_horizontal  < 3 * pi4) {
            beginCoor = begin.m_123343_();
            endCoor = end.m_123343_();
            // The Z sectors use the cotangent, giving 1/|sin| of the yaw.
            stepLength = Math.sqrt(Math.pow(1 / Math.tan(orientation_horizontal),2) + 1);
        }else if (orientation_horizontal > - 3 * pi4 && orientation_horizontal < -pi4){
            beginCoor = begin.m_123343_();
            endCoor = -end.m_123343_();
            dir = -1;
            stepLength = Math.sqrt(Math.pow(1 / Math.tan(orientation_horizontal),2) + 1);
        } else if (orientation_horizontal >= 3 * pi4 || orientation_horizontal <= -3 * pi4) {
            beginCoor = begin.m_123341_();
            endCoor = -end.m_123341_();
            dir = -1;
            stepLength = Math.sqrt(Math.pow(Math.tan(orientation_horizontal),2) + 1);
        }
        //Render wire hangers
        for (double x = 0; x <= endCoor; x++){
            // A hanger is drawn where the world coordinate along the axis is a multiple of the
            // configured spacing: with spacing 4 and beginCoor 10, x = 2 and 6 reach 12 and 16.
            // Each hanger sits stepLength*(x-0.5) along the wire, raised by offsety*x/endCoor less
            // 1/16, so its height follows the slope toward the end.
            if((beginCoor + x*dir) % MTPConfigs.client().WIRE_HANGER_SPACING.get() == 0) {
                wireHanger.disableDiffuse().translate(0.5, 0, 0.5).rotateYRadians(-orientation_horizontal)
                        .translate(stepLength * (x - 0.5), offsety * x/endCoor - 1/16f,-0.5).scale(1, 1.125f, 1).renderInto(ms, buffer);
            }
        }
        ms.m_85849_();
        //render wire ends
        if (orientation_vertical==0){
            // Corners are drawn only for level wires: one at the block and one moved by the end
            // offset, both turned by the wire yaw about the block centre.
            wireCorner.translate(0.5,0,0.5).rotateYRadians(-orientation_horizontal).rotateZRadians(orientation_vertical).translateBack(0.5, 0, 0.5).translateY(randomOffsety).renderInto(ms, buffer);
            wireCorner.disableDiffuse().translate(offsetx,offsety,offsetz).translate(0.5,0,0.5).rotateYRadians(-orientation_horizontal).rotateZRadians(orientation_vertical).translateBack(0.5, 0, 0.5).translateY(randomOffsety).renderInto(ms, buffer);
        }
    }
}
