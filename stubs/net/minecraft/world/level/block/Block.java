// Stand-in for Minecraft's Block.
package net.minecraft.world.level.block;

import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.phys.*;
import net.minecraft.world.phys.shapes.*;

public class Block implements ItemLike {
	private final boolean collides;
	private final StateDefinition<Block, BlockState> def;
	private BlockState dflt;
	public Block(Properties p) {
		collides = p.collides;
		StateDefinition.Builder<Block, BlockState> b = new StateDefinition.Builder<>(this);
		m_7926_(b);
		def = b.create(BlockState::new);
		m_49959_(def.any());
	}
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> b) {}
	protected final void m_49959_(BlockState s) { dflt = s; }
	public BlockState m_49966_() { return dflt; }
	public BlockState defaultBlockState() { return dflt; }
	public StateDefinition<Block, BlockState> getStateDefinition() { return def; }
	public VoxelShape m_5940_(BlockState s, BlockGetter l, BlockPos p, CollisionContext c) { return collides ? Shapes.m_83144_() : Shapes.empty(); }
	public RenderShape m_7514_(BlockState s) { return RenderShape.MODEL; }
	public void m_6807_(BlockState s, Level l, BlockPos p, BlockState old, boolean m) {}
	public void m_6810_(BlockState s, Level l, BlockPos p, BlockState now, boolean m) { if (this instanceof EntityBlock && !now.is(this)) l.removeBlockEntity(p); }
	public BlockState m_6843_(BlockState s, Rotation r) { return s; }
	public BlockState m_6943_(BlockState s, Mirror m) { return s; }
	public boolean m_7278_(BlockState s) { return false; }
	public int m_6782_(BlockState s, Level l, BlockPos p) { return 0; }
	public BlockState m_5573_(BlockPlaceContext c) { return dflt; }
	public InteractionResult m_6227_(BlockState s, Level l, BlockPos p, Player pl, InteractionHand h, BlockHitResult hit) { return InteractionResult.PASS; }
	// Items.AIR loads Items, whose BlockItems fill BY_BLOCK.
	public Item asItem() { return Item.BY_BLOCK.getOrDefault(this, Items.AIR); }
	public Item m_5456_() { return asItem(); }
	public String getDescriptionId() { return "block." + BuiltInRegistries.BLOCK.getKey(this).toString().replace(':', '.').replace('/', '.'); }
	public static class Properties {
		boolean collides = true;
		public static Properties of() { return new Properties(); }
		/**
		 * Occlusion is not tracked here; Minecraft's noOcclusion turns canOcclude off.
		 */
		public Properties noOcclusion() { return this; }
		public Properties noCollission() { collides = false; return this; }
	}
}
