// Stand-in for the card reader library's handle that the loader returns (loaded at run time on the
// terminal, not served): it holds the reader session.
package di;

import dal.DalSession;

public class AppDependencies {
    private final DalSession session = new DalSession();

    public DalSession getSession() {
        return session;
    }
}
