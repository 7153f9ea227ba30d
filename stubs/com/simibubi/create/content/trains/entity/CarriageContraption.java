// Stand-in for Create's CarriageContraption: a train carriage's contraption, possibly cut off by a portal.
package com.simibubi.create.content.trains.entity;

import com.simibubi.create.content.contraptions.Contraption;

public class CarriageContraption extends Contraption {
	public boolean portalCutoff;

	public boolean notInPortal() { return !portalCutoff; }
}
