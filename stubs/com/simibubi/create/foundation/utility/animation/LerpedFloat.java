// Stand-in for Create's LerpedFloat: a float that chases a target each tick and interpolates between ticks.
package com.simibubi.create.foundation.utility.animation;

public class LerpedFloat {
	private float previous, value, target, speed;

	public static LerpedFloat linear() {
		return new LerpedFloat();
	}

	public LerpedFloat chase(double goal, double speed, Chaser chaser) {
		target = (float) goal;
		this.speed = (float) speed;
		return this;
	}

	public void tickChaser() {
		previous = value;
		value = Math.abs(target - value) <= speed ? target : value + Math.signum(target - value) * speed;
	}

	public float getValue() {
		return value;
	}

	public float getValue(float partialTicks) {
		return previous + (value - previous) * partialTicks;
	}

	public void setValue(double v) {
		previous = value;
		value = (float) v;
	}

	public float getChaseTarget() {
		return target;
	}

	public boolean settled() {
		return value == target;
	}

	// Only linear chasing (at most speed per tick) is rebuilt.
	public enum Chaser {
		LINEAR
	}
}
