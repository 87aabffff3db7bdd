/*
 * Realm model holding a Long id, a byte array and an active flag, read and written through the
 * h1_2 accessor methods over its public fields.
 */
package app.model;

import io.realm.RealmObject;
import io.realm.h1_2;

import java.io.Serializable;

import ma.j_2;

public class BinaryRecord extends RealmObject implements Serializable, h1_2 {
    
    public Long id;
    
    public byte[] data;
    
    public boolean active;
    
    public BinaryRecord() {
	    // Calls a8 only when the runtime instance also implements j_2.
	    if (this instanceof j_2) ((j_2)this).a8();
	}

	@Override public void A(byte[] data) { this.data = data; }

	@Override public boolean P4() { return active; }

	@Override public void Z7(boolean active) { this.active = active; }

	@Override public Long a() {
		return id;
	}

	@Override
	public void b(Long id) {
		this.id = id;
	}

	@Override public byte[] o() { return data; }
}
