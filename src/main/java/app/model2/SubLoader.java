package app.model2;

import io.realm.g0_2;

public final class SubLoader implements g0_2.a_2 {
    public final Account owner;
    public final int kind;

    public SubLoader(Account subWkr, int kind) {
        this.kind = kind;
        owner = subWkr;
    }

    @Override
    public final void d(g0_2 it) {
        // kind 0 creates the Measurement profile; any other value creates the Contact.
        switch (kind) {
            case 0:
                owner.V7(owner.v8().U(Measurement.class));
                break;
            default:
                owner.j6(owner.v8().U(Contact.class));
                break;
        }
    }
}
