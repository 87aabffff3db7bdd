// Stand-in for the card reader library's session (loaded at run time on the terminal, not served):
// it reports no card until a test or a run gives it one with giveCard.
package dal;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

public class DalSession {
    private final Queue<String> cards = new ConcurrentLinkedQueue<>();

    /** Puts one swiped card (its track data) in front of the reader. */
    public void giveCard(String trackData) {
        cards.add(trackData);
    }

    public boolean hasData() {
        return !cards.isEmpty();
    }

    /** The track data of the next card, or null when no card is waiting. */
    public String readData() {
        return cards.poll();
    }
}
