/*
 * Collects the last registration answers (age, domicile, checked information sources and a chosen
 * fund amount) and sends them with the request handed over by the previous screen. onCreate reads
 * the RegisterRequest and referral code from the intent's "BUNDLE" extra, then fills a checkable
 * list and a spinner button from two string arrays. register validates the inputs, joins the
 * checked sources and starts the API call, keeping its Disposable so onDestroy can dispose it. The
 * outcome arrives in onResult, which shows it in a message sheet and moves to sign-in once the
 * sheet closes.
 */
package com.melvavex.vireo.activity;

import android.os.Bundle;
import android.widget.ProgressBar;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DividerItemDecoration;

import app.api.ApiCalls;
import app.core.ActivityNavigator;
import app.core.BaseActivity;
import app.core.CurrencyFormat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputEditText;
import com.melvavex.vireo.R;
import com.bradarex.api.endpoint.account.request.RegisterRequest;
import com.bradarex.ui.adapter.CheckableAdapter;
import com.bradarex.ui.adapter.SpinnerAdapter;
import com.bradarex.ui.bottomsheet.MessageBottomSheet;
import com.bradarex.ui.view.SpinnerMaterialButton;

import io.reactivex.disposables.Disposable;
import loading.LoadingView;
import dialog.DialogHelper;
import helper.FieldValidator;
import resources.ResourceProvider;
import text.StringUtils;

/**
 * As a LoadingView it exposes its progress bar and itself through getProgressBar and getActivity,
 * and receives the call's outcome in onResult.
 */
public class RegisterIfbcActivity extends BaseActivity implements LoadingView<Object> {

    @BindView(R.id.coordinatorLayout)
    public CoordinatorLayout coordinatorLayout;

    @BindView(R.id.progressBar)
    public ProgressBar progressBar;

    @BindView(R.id.edtAge)
    public TextInputEditText edtAge;

    @BindView(R.id.edtDomicile)
    public TextInputEditText edtDomicile;

    @BindView(R.id.rcvInformationRetrieve)
    public RecyclerView rcvInformationRetrieve;

    @BindView(R.id.btnModalRetrieve)
    public SpinnerMaterialButton btnModalRetrieve;

    /**
     * Stays null when the intent has no "BUNDLE" extra, because onCreate only assigns it inside
     * that check; it is passed on to the API call unchanged.
     */
    public RegisterRequest request;

    public String referralCode;

    /**
     * Null until register starts a call; each new call replaces the reference, so only the latest
     * one is disposed in onDestroy.
     */
    public Disposable disposable;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setContentView(R.layout.activity_register_ifbc);
        ButterKnife.bind(this);
        // A missing bundle is not an error here: request and referralCode simply stay null.
        Bundle bundle2 = getIntent().getBundleExtra("BUNDLE");
        if (bundle2 != null) {
            request = (RegisterRequest) bundle2.getSerializable("REGISTER_REQUEST");
            referralCode = bundle2.getString("REFERRAL_CODE");
        }
        android.support.v4.media.a_2.x(rcvInformationRetrieve);
        rcvInformationRetrieve.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        rcvInformationRetrieve.setLayoutManager(new LinearLayoutManager(this));
        // Each string of the array becomes one item whose value and label are the same text, so
        // the value later sent is exactly the displayed string.
        CheckableAdapter adapter = new CheckableAdapter(this);
        for (String s : ResourceProvider.getInstance().getStringArray(R.array.register_ifbc_information_retrieve_data)) {
            CheckableAdapter.CheckableItem item = new CheckableAdapter.CheckableItem();
            item.value = s;
            item.label = s;
            adapter.items.add(item);
        }
        rcvInformationRetrieve.setAdapter(adapter);
        // Spinner items are built the same way, so getSelectedItem().getValue() in register yields
        // one of these strings.
        for (String s : ResourceProvider.getInstance().getStringArray(R.array.register_ifbc_modal_retrieve_data)) {
            SpinnerAdapter.SpinnerItem item = new SpinnerAdapter.SpinnerItem();
            item.value = s;
            item.label = s;
            btnModalRetrieve.getItems().add(item);
        }
    }

    @OnClick
    public void register() {
        // The && chain stops at the first failing field. A null adapter leaves valid false, so
        // nothing is sent.
        CheckableAdapter adapter2 = (CheckableAdapter) rcvInformationRetrieve.getAdapter();
        boolean valid = false;
        if (FieldValidator.validateField(this, edtAge, R.string.age)
                && FieldValidator.validateField(this, edtDomicile, R.string.domicile)
                && adapter2 != null) {
            // At least one information source has to be checked
            boolean anySelected = false;
            for (Object item : adapter2.items) {
                if (((CheckableAdapter.CheckableItem) item).isSelected()) {
                    anySelected = true;
                    break;
                }
            }
            // The source check and the amount check are also chained with &&, so the amount button
            // is only validated after the source check passes.
            valid = FieldValidator.validateCondition(!anySelected, this, R.string.please_select_where_the_information_about_exhibition_come_from)
                    && FieldValidator.validateField(this, btnModalRetrieve, R.string.the_amount_of_plan_funds_for_investment);
        }
        if (valid) {
            CheckableAdapter adapter = (CheckableAdapter) rcvInformationRetrieve.getAdapter();
            if (adapter != null) {
                // Checked values are joined in list order with "||" between them. For example,
                // checked items "A" and "C" give "A||C": the separator is only added once the
                // builder already holds text.
                StringBuilder information = new StringBuilder();
                for (int i = 0; i < adapter.items.size(); i++) {
                    CheckableAdapter.CheckableItem item = (CheckableAdapter.CheckableItem) adapter.items.get(i);
                    if (item.isSelected()) {
                        if (StringUtils.isNotEmpty(information))
                            information.append("||");
                        information.append(item.value);
                    }
                }
                // The returned Disposable is stored so onDestroy can dispose the call if the
                // screen closes before it finishes.
                disposable = ApiCalls.registerIfbc2(
                        this,
                        request,
                        referralCode,
                        CurrencyFormat.textOf(edtAge.getText()),
                        CurrencyFormat.textOf(edtDomicile.getText()),
                        information.toString(),
                        (String) btnModalRetrieve.getSelectedItem().getValue(),
                        false);
            }
        }
    }

    @OnClick
    public void back() {
        finish();
    }

    /**
     * Both loading callbacks do nothing in this activity.
     */
    @Override
    public final void showLoading() {

    }

    @Override
    public final void hideLoading() {

    }

    @Override
    public final ProgressBar getProgressBar() {
        return progressBar;
    }

    @Override
    public final BaseActivity getActivity() {
        return this;
    }

    /**
     * Opens the spinner's item list, titled with the fund-amount string. The item picked there is
     * what register later reads through getSelectedItem.
     */
    @OnClick
    public void changeModalRetrieve() {
        btnModalRetrieve.showItems(this, ResourceProvider.getInstance().getString(R.string.the_amount_of_plan_funds_for_investment));
    }

    /**
     * String.valueOf turns a null message into the text "null". Cancelling and dismissing the
     * sheet both lead to SignInActivity.
     */
    @Override
    public final void onResult(Object message) {
        MessageBottomSheet.Listener listener = new MessageBottomSheet.Listener() {
            @Override
            public void cancel() {
                ActivityNavigator.navigate(RegisterIfbcActivity.this, SignInActivity.class, null, true);
            }

            @Override
            public void dismiss() {
                ActivityNavigator.navigate(RegisterIfbcActivity.this, SignInActivity.class, null, true);
            }
        };
        DialogHelper.showMessage(this, null, String.valueOf(message), null, true, true, listener);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Disposing stops the pending call from delivering its result to an activity that is
        // already destroyed.
        if (disposable != null)
            disposable.dispose();
    }
}
