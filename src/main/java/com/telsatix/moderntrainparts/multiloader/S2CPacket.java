/*
 * A server-to-client message: write encodes it into the buffer, and handle, which exists only on
 * the client distribution, applies it after it arrives.
 */
package com.telsatix.moderntrainparts.multiloader;

import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public interface S2CPacket {
	void write(FriendlyByteBuf buffer);

	@OnlyIn(Dist.CLIENT)
	void handle(Minecraft mc);
}
