/*
 * Drives the scan loop of the e-Faktur tool inside a ToolsActivity. onCreateView prepares the
 * efaktur folder and the day's file name and, when that file already exists, loads its rows into
 * the list. addLineButton either opens SettingEFaktur to get the period or starts the ZXing
 * scanner, whose result comes back through onActivityResult into loadEfaktur. That method builds a
 * one-off Retrofit client that parses the XML reply with TikXml and, on success, opens
 * ScanEfakturResumeDialog through showResume. The period fields written by SettingEFaktur must
 * therefore be set before a scan, and the pending request is disposed with the view.
 */
package com.melvavex.vireo.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bradarex.api.RestParser;
import com.bradarex.api.endpoint.efaktur.EfakturResponse;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.melvavex.vireo.R;
import com.melvavex.vireo.activity.ToolsActivity;
import com.melvavex.vireo.adapter.ScanEfakturFragmentAdapter;
import com.melvavex.vireo.dialog.ScanEfakturResumeDialog;
import com.melvavex.vireo.dialog.SettingEFaktur;
import com.opencsv.CSVReader;
import com.opencsv.CSVWriter;
import com.tickaroo.tikxml.TikXml;

import java.io.File;
import java.io.FileReader;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import app.api.ApiClient;
import dialog.DialogHelper;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import resources.ResourceProvider;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * Scans the QR code of an e-Faktur (input tax invoice), fetches the invoice behind it and, once
 * the resume dialog saves it, appends it to the day's CSV file in the e-Faktur import layout. The
 * list shows the rows of that file. The tax period and the creditable flag are picked first in
 * SettingEFaktur; each saved row carries them in columns 4, 5 and 13 (operatorId, operatorName
 * and statusNote).
 */
public class ScanEfakturFragment extends Fragment implements ScanEfakturResumeDialog.ResumeCallback,
        ScanEfakturFragmentAdapter.OnItemClickListener, SettingEFaktur.SettingListener {

    @BindView(R.id.scan_efaktur_parent_view) public CoordinatorLayout layoutParent;
    @BindView(R.id.scan_efaktur_list_view) public RecyclerView layoutList;
    @BindView(R.id.scan_efaktur_add_line) public FloatingActionButton btnAddLine;

    public Unbinder unbinder;
    public ToolsActivity activity;

    /**
     * showResume records the dialog it opens here and sets dialogOpen.
     */
    public DialogFragment currentDialog;
    public boolean dialogOpen;
    public ScanEfakturResumeDialog resumeDialog;
    public Disposable efakturCall;

    public CSVWriter csvWriter;
    /**
     * The fourteen column names of the e-Faktur import layout; initList skips the first line of
     * the file as this header.
     */
    public String[] csvHeader = {"FM", "KD_JENIS_TRANSAKSI", "FG_PENGGANTI", "NOMOR_FAKTUR", "MASA_PAJAK", "TAHUN_PAJAK",
            "TANGGAL_FAKTUR", "NPWP", "NAMA", "ALAMAT_LENGKAP", "JUMLAH_DPP", "JUMLAH_PPN", "JUMLAH_PPNBM", "IS_CREDITABLE"};
    public File exportDir;
    public File outputFile;
    public File csvFile;
    public String fileStamp;
    /**
     * Reused by initList, which clears it first so a reload never doubles rows; the adapter
     * receives this same list.
     */
    public ArrayList<String[]> rows = new ArrayList<>();
    public ScanEfakturFragmentAdapter adapter;

    // written by SettingEFaktur
    public String masaPajak;
    public String tahunPajak;
    public String creditable;

    // the period and flag of the rows saved next
    public String operatorId;
    public String operatorName;
    public String statusNote;

    public ScanEfakturFragment() {
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The host must be a ToolsActivity; any other host throws ClassCastException here.
        this.activity = (ToolsActivity) context;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_scan_efaktur, container, false);
        unbinder = ButterKnife.bind(this, view);

        // getExternalFilesDir returns null when shared storage is unavailable, so internal files
        // are the fallback; mkdirs does nothing if the folder already exists.
        File base = activity.getExternalFilesDir(null);
        exportDir = new File(base != null ? base : activity.getFilesDir(), "efaktur");
        exportDir.mkdirs();
        // Locale.US keeps the yyyyMMdd stamp in ASCII digits whatever the device language, so each
        // calendar day maps to a single file name.
        fileStamp = new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date());
        csvFile = new File(exportDir, "E-Faktur_" + fileStamp + "_[NOT SENT].csv");
        // An existing file of the day is appended to; the list starts from its rows.
        if (csvFile.exists()) {
            outputFile = csvFile;
            initList();
        }
        return view;
    }

    /** Loads the rows of the day's file, header excluded, and shows them. */
    public void initList() {
        rows.clear();
        try (CSVReader reader = new CSVReader(new FileReader(csvFile))) {
            String[] row;
            // Only the very first record is dropped as the header; an empty file gives an empty
            // list.
            boolean header = true;
            while ((row = reader.readNext()) != null) {
                if (!header) {
                    rows.add(row);
                }
                header = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        adapter = new ScanEfakturFragmentAdapter(rows, this);
        layoutList.setLayoutManager(new LinearLayoutManager(activity));
        layoutList.setAdapter(adapter);
    }

    /** The tax period is asked for once; after that each tap scans a new invoice. */
    public void addLineButton() {
        // Either value missing counts as not set, so each tap opens SettingEFaktur until it has
        // written both.
        if (masaPajak == null || tahunPajak == null) {
            new SettingEFaktur(this).show(getParentFragmentManager(), SettingEFaktur.class.getSimpleName());
        } else {
            startScan(0);
        }
    }

    public void startScan(int mode) {
        IntentIntegrator integrator = IntentIntegrator.forSupportFragment(this);
        integrator.setDesiredBarcodeFormats(IntentIntegrator.QR_CODE);
        // The scanner may rotate with the device, and it scans without a beep.
        integrator.setOrientationLocked(false);
        integrator.setBeepEnabled(false);
        integrator.initiateScan();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // parseActivityResult returns null for results that did not come from the scanner, and
        // those go to the superclass; a cancelled scan has null contents and is ignored.
        IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        if (result == null) {
            super.onActivityResult(requestCode, resultCode, data);
        } else if (result.getContents() != null) {
            loadEfaktur(result.getContents());
        }
    }

    /** The QR code holds the invoice's full URL; the answer is XML. */
    public void loadEfaktur(String url) {
        // exceptionOnUnreadXml(false) lets unknown XML elements be skipped instead of failing the
        // parse.
        TikXml xml = new TikXml.Builder().exceptionOnUnreadXml(false).build();
        // Retrofit requires a base URL even though the scanned URL is what the call is given.
        Retrofit retrofit = new Retrofit.Builder().baseUrl(ApiClient.baseUrl).client(ApiClient.createHttpClient())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(new Converter.Factory() {
                    @Override
                    public Converter<okhttp3.ResponseBody, ?> responseBodyConverter(java.lang.reflect.Type type, java.lang.annotation.Annotation[] annotations, Retrofit retrofit) {
                        // Every response body is read as EfakturResponse, whatever type is
                        // requested.
                        return body -> xml.read(body.source(), EfakturResponse.class);
                    }
                }).build();
        // The request runs on the IO scheduler and its result is handled on the main thread, where
        // dialogs can be shown.
        efakturCall = retrofit.create(RestParser.class).efaktur(url)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // A non-success status or an empty body shows a generic message, while a
                    // network or parse error shows its own message.
                    if (response.isSuccessful() && response.body() != null) {
                        showResume(response.body());
                    } else {
                        DialogHelper.showMessage(activity, ResourceProvider.getInstance().getString(R.string.there_is_something_wrong_please_try_again_later));
                    }
                }, error -> DialogHelper.showMessage(activity, error.getLocalizedMessage()));
    }

    public void showResume(EfakturResponse response) {
        // The period and flag are copied when the dialog opens, so rows saved from this dialog
        // keep them even if SettingEFaktur changes them later.
        operatorId = masaPajak;
        operatorName = tahunPajak;
        statusNote = creditable;
        ScanEfakturResumeDialog dialog = new ScanEfakturResumeDialog(this, response, masaPajak, tahunPajak, creditable);
        currentDialog = dialog;
        dialogOpen = true;
        dialog.show(getParentFragmentManager(), ScanEfakturFragment.class.getSimpleName());
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Disposing stops a pending reply from opening a dialog after the view is gone.
        if (efakturCall != null) {
            efakturCall.dispose();
        }
        // The unbinder is null if onCreateView never ran.
        if (this.unbinder != null)
            this.unbinder.unbind();
    }
}
