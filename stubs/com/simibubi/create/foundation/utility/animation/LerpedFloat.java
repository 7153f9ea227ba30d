// Stand-in for Create's LerpedFloat: linear chasing only.
package com.simibubi.create.foundation.utility.animation;

public class LerpedFloat {
	private float prev, value, target, speed;
	public static LerpedFloat linear() { return new LerpedFloat(); }
	public LerpedFloat chase(double goal, double s, Chaser c) { target = (float) goal; speed = (float) s; return this; }
	public void tickChaser() { prev = value; value = Math.abs(target - value) <= speed ? target : value + Math.signum(target - value) * speed; }
	public float getValue() { return value; }
	public float getValue(float pt) { return prev + (value - prev) * pt; }
	public void setValue(double v) { prev = value; value = (float) v; }
	public enum Chaser { LINEAR }
}
