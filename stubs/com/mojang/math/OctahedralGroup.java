// Stand-in for Mojang's OctahedralGroup; in Rotation's order.
package com.mojang.math;

public enum OctahedralGroup { IDENTITY, ROT_90_Y_NEG, ROT_180_FACE_XZ, ROT_90_Y_POS }
