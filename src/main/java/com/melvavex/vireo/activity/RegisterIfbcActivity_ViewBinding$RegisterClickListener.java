/*
 * RegisterIfbcActivity_ViewBinding sets this on the register button; its a method calls register
 * on the activity it holds.
 */
package com.melvavex.vireo.activity;

import c1.b_2;

public final class RegisterIfbcActivity_ViewBinding$RegisterClickListener extends b_2 {
	public final RegisterIfbcActivity activity;

	public RegisterIfbcActivity_ViewBinding$RegisterClickListener(RegisterIfbcActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void a() {
		activity.register();
	}
}
