/*
 * Shows the outcome of a print run as a list grouped by title and lets the user close it or start
 * the same print again. The groups arrive as a serialized list in the fragment arguments and are
 * flattened into header and detail rows for PrintFeedbackAdapter. The remaining arguments are kept
 * so that reprint can repeat the call to ReceiptPrinter with them.
 */
package com.melvavex.vireo.bottomsheet;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DividerItemDecoration;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.button.MaterialButton;
import com.melvavex.vireo.R;
import com.melvavex.vireo.adapter.PrintFeedbackAdapter;

import app.core.BaseActivity;

import dialog.DialogHelper;

import java.io.Serializable;
import java.util.ArrayList;

import app.print.ReceiptPrinter;

import resources.ResourceProvider;

public class PrintFeedbackBottomSheet extends BottomSheetDialogFragment {
  /**
   * One result line; serializable so a list of groups can travel in the arguments Bundle under
   * "PRINT_FEEDBACKS".
   */
  public static final class FeedbackItem implements Serializable {
    public ReceiptPrinter.PrintTarget action;

    public String message;

    public String detail;
  }

  public static final class FeedbackGroup implements Serializable {
    public String title;

    public ArrayList<FeedbackItem> items = new ArrayList<>();
  }

  @BindView(R.id.btnClose)
  public MaterialButton btnClose;

  @BindView(R.id.btnReprint)
  public MaterialButton btnReprint;

  @BindView(R.id.recyclerView)
  public RecyclerView recyclerView;

  @BindView(R.id.txvResult)
  public TextView txvResult;

  /**
   * Set in onAttach, which the fragment lifecycle runs before onCreateView, and used there as the
   * context for the list divider.
   */
  public BaseActivity host;

  public ArrayList<FeedbackGroup> feedbacks = new ArrayList<>();

  public ArrayList<ReceiptPrinter.PrintTarget> actions;

  public Object[] datas;

  public boolean forced;

  public Long printId;

  public Unbinder unbinder;

  /**
   * The cast throws ClassCastException when the sheet is attached to an activity that is not a
   * BaseActivity.
   */
  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);

    host = (BaseActivity) context;
  }

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.bottom_sheet_print_feedback, container, false);
    unbinder = ButterKnife.bind(this, view);
    DividerItemDecoration itemDecoration;
    android.support.v4.media.a_2.x(recyclerView);
    itemDecoration = new DividerItemDecoration(host, DividerItemDecoration.VERTICAL);
    recyclerView.addItemDecoration(itemDecoration);
    android.support.v4.media.a_2.w(1, recyclerView);
    recyclerView.setAdapter(new PrintFeedbackAdapter(this));
    txvResult.setText(
        ResourceProvider.getInstance().getString(R.string.print_result));
    btnClose.setText(ResourceProvider.getInstance().getString(R.string.close));
    btnReprint.setText(ResourceProvider.getInstance().getString(R.string.reprint));
    // Without arguments the sheet shows an empty list, and printId, actions and datas stay null;
    // reprint then passes them on unchanged.
    if (getArguments() != null) {
      {
        ArrayList<FeedbackGroup> _feedbacks;
        _feedbacks = (ArrayList<FeedbackGroup>) getArguments().getSerializable("PRINT_FEEDBACKS");
        if (_feedbacks != null) {
          feedbacks.addAll(_feedbacks);
          PrintFeedbackAdapter adapter = (PrintFeedbackAdapter)recyclerView.getAdapter();
          if (adapter != null) {
            // One header row per group, followed by its detail rows
            adapter.items.clear();
            for (FeedbackGroup g : feedbacks) {
              PrintFeedbackAdapter.HeaderItem header = new PrintFeedbackAdapter.HeaderItem();
              header.title = g.title;
              adapter.items.add(header);
              for (FeedbackItem it : g.items) {
                // Field names shift here: the item's action becomes the row's printer, its message
                // the row's function and its detail the row's message. For two groups of two and
                // one items, the list holds five rows: header, detail, detail, header, detail.
                PrintFeedbackAdapter.DetailItem detail = new PrintFeedbackAdapter.DetailItem();
                detail.printer = it.action;
                detail.function = it.message;
                detail.message = it.detail;
                adapter.items.add(detail);
              }
            }
            adapter.notifyDataSetChanged();
          }
        }
      }
      // getLong yields 0 when "ID" is absent, so printId is then 0 rather than null. "FORCED"
      // defaults to true, and a missing "ACTIONS" or "DATAS" gives null.
      printId = getArguments().getLong("ID");
      actions = (ArrayList<ReceiptPrinter.PrintTarget>) getArguments().getSerializable("ACTIONS");
      forced = getArguments().getBoolean("FORCED", true);
      datas = (Object[]) getArguments().getSerializable("DATAS");
    }

    return view;
  }

  @Override
  public final void onDestroyView() {
    super.onDestroyView();

    // unbinder is set only in onCreateView, so it is null if the view was never created.
    if (unbinder != null) {
      unbinder.unbind();
    }
  }

  @OnClick
  public void close() {
    dismiss();
  }

  @Override
  public final void onViewCreated(View view, Bundle savedInstanceState) {
    DialogHelper.setUp(this, view);
  }

  /**
   * Repeats the print with the values captured from the arguments in onCreateView, then dismisses
   * this sheet.
   */
  @OnClick
  public void reprint() {
    ReceiptPrinter.printOrdersAsync(printId, actions, forced, false, datas);
    dismiss();
  }
}
