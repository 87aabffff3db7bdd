package app.model2;

import io.realm.g0_2;

public final class ReferenceLoader implements g0_2.a_2 {

    public final Account owner;
    public final int kind;

    public ReferenceLoader(Account ref, int kind) {
        this.kind = kind;
        this.owner = ref;
    }

    @Override
    public final void d(g0_2 it) {
        // kind 0 creates the Group link; any other value creates the Assignment details.
        switch (kind) {
            case 0:
                owner.a6(owner.v8().U(Group.class));
                break;
            default:
                owner.O6(owner.v8().U(Assignment.class));
                break;
        }
    }

}
