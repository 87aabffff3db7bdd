/*
 * Shows the magnetic swipe-card screen inside ToolsActivity. On view creation it binds the views,
 * sets the activity title, shows the empty-data message with the card details hidden, and starts a
 * CardPollingTask. On a worker thread, that task asks the shared AppSession session whether data
 * is waiting and reads it, until interrupted. onDestroyView cancels the task with interruption and
 * then unbinds the views.
 */
package com.melvavex.vireo.fragment;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.display.AppSession;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.melvavex.vireo.R;
import com.melvavex.vireo.activity.ToolsActivity;

public class SwipeCardMagneticFragment extends Fragment {

    /**
     * Set in onAttach by casting the host, so attaching to any other activity type throws
     * ClassCastException.
     */
    public ToolsActivity toolsActivity;
    public Unbinder unbinder;
    private CardPollingTask cardPollingTask;

    @BindView(R.id.mEmptyData)
    public TextView mEmptyData;
    @BindView(R.id.mDataContent)
    public LinearLayout mDataContent;
    @BindView(R.id.mCardNumberTitle)
    public TextView mCardNumberTitle;
    @BindView(R.id.mValidCardTitle)
    public TextView mValidCardTitle;
    @BindView(R.id.mCardTypeTitle)
    public TextView mCardTypeTitle;
    @BindView(R.id.mCardNumber)
    public TextView mCardNumber;
    
    @BindView(R.id.mValidCard)
    public TextView mValidCard;
    
    @BindView(R.id.mCardType)
    public TextView mCardType;
    
    public SwipeCardMagneticFragment() {
    }

    @Override
	public final void onAttach(Context context) {
        super.onAttach(context);
        this.toolsActivity = (ToolsActivity) context;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_swipe_card, container, false);
        this.unbinder = ButterKnife.bind(this,rootView);
        this.toolsActivity.setTitle(R.string.magnetic_swipe_card);

        this.mEmptyData.setVisibility(View.VISIBLE);
        this.mDataContent.setVisibility(View.GONE);
        this.cardPollingTask = new CardPollingTask(this);
        // execute runs doInBackground on a worker thread. A new task is created on each
        // onCreateView because an AsyncTask instance can be executed only once.
        this.cardPollingTask.execute(new Void[0]);
        return rootView;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        if (this.cardPollingTask != null) {
            // cancel(true) interrupts the worker thread, which is the only way the polling loop
            // ends. Nulling the field lets a recreated view start a fresh task.
            this.cardPollingTask.cancel(true);
            this.cardPollingTask = null;
        }
        if (this.unbinder != null) {
            this.unbinder.unbind();
        }
    }

    // Polls the card session every 100 ms until the thread is interrupted
    public static final class CardPollingTask extends AsyncTask {
        @Override
        public final Object doInBackground(Object[] params) {
			while (!Thread.interrupted()) {
                if (AppSession.getInstance().session.hasData()) {
                    AppSession.getInstance().session.readData();
                }
                // SystemClock.sleep does not throw on interrupt but keeps the interrupt flag set,
                // so the loop's Thread.interrupted() check sees a cancel within about one 100 ms
                // pause.
                SystemClock.sleep(100);
            }

			return null;
        }

        public CardPollingTask(SwipeCardMagneticFragment fragment) {
        }

    }
}
