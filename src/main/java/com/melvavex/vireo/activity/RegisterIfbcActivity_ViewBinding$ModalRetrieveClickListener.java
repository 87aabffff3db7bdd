/*
 * RegisterIfbcActivity_ViewBinding sets this on the fund-amount button; its a method calls
 * changeModalRetrieve on the held activity.
 */
package com.melvavex.vireo.activity;

import c1.b_2;

public final class RegisterIfbcActivity_ViewBinding$ModalRetrieveClickListener extends b_2 {
	public final RegisterIfbcActivity activity;

	public RegisterIfbcActivity_ViewBinding$ModalRetrieveClickListener(RegisterIfbcActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void a() {
		activity.changeModalRetrieve();
	}
}
