/*
 * RegisterIfbcActivity_ViewBinding sets this on the back button; its a method calls back on the
 * activity it was built with.
 */
package com.melvavex.vireo.activity;

import c1.b_2;

public final class RegisterIfbcActivity_ViewBinding$BackClickListener extends b_2 {
	public final RegisterIfbcActivity activity;

	public RegisterIfbcActivity_ViewBinding$BackClickListener(RegisterIfbcActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void a() {
		activity.back();
	}
}
