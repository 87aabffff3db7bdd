/*
 * Runnable that opens PrintFeedbackBottomSheet on the given activity. It passes the feedback
 * groups, order id, print targets, forced flag and printed data as fragment arguments under fixed
 * keys, which the sheet reads back.
 */
package app.print;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import app.core.BaseActivity;

import com.melvavex.vireo.bottomsheet.PrintFeedbackBottomSheet;

import java.util.ArrayList;
import java.util.List;

public final class ShowPrintFeedbackTask implements Runnable {
    public final BaseActivity activity;
    public final ArrayList feedbacks;
    public final Long id;
    public final ArrayList actions;
    public final boolean forced;
    public final List datas;

    public ShowPrintFeedbackTask(BaseActivity activity, ArrayList feedbacks, Long id, ArrayList actions, boolean forced, List datas) {
        this.activity = activity;
        this.feedbacks = feedbacks;
        this.id = id;
        this.actions = actions;
        this.forced = forced;
        this.datas = datas;
    }

    @Override
    public final void run() {
        FragmentActivity fragmentActivity = activity;
        ArrayList localFeedbacks = feedbacks;
        Long localId = id;
        ArrayList localActions = actions;
        boolean localForced = forced;
        // The list becomes an array so it can be stored with putSerializable; a null datas throws
        // here.
        Object[] dataArray = datas.toArray();

        PrintFeedbackBottomSheet sheet = new PrintFeedbackBottomSheet();
        Bundle args = new Bundle();
        args.putSerializable("PRINT_FEEDBACKS", localFeedbacks);
        // putLong unboxes the id, so a null id throws a NullPointerException.
        args.putLong("ID", localId);
        args.putSerializable("ACTIONS", localActions);
        args.putBoolean("FORCED", localForced);
        args.putSerializable("DATAS", dataArray);
        sheet.setArguments(args);
        // Showing a fragment needs the main thread; PrintAllCallable posts this task with
        // runOnUiThread.
        sheet.show(fragmentActivity.getSupportFragmentManager(), "PrintFeedbackBottomSheet");
    }
}
