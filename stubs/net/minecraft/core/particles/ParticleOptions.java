// Stand-in for Minecraft's ParticleOptions: what Level.addParticle spawns.
package net.minecraft.core.particles;

public interface ParticleOptions {
}
