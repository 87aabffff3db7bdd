/*
 * Shows one scanned tax invoice in a full-width dialog, in one of two modes chosen by the
 * constructor used. Given a scan response, it shows the fresh values and offers cancel, rescan and
 * save. Save turns the response into a CSV row in the hosting fragment's export file and in its
 * list. Given a stored row, it shows that row read-only with only a close button. The callback
 * must be a ScanEfakturFragment, because the button handlers cast it and directly read and change
 * that fragment's dialog state, file, writer, rows and adapter.
 */
package com.melvavex.vireo.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.melvavex.vireo.R;
import com.melvavex.vireo.fragment.ScanEfakturFragment;
import com.bradarex.api.endpoint.efaktur.EfakturResponse;

import com.opencsv.CSVWriter;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Objects;

import resources.ResourceProvider;

public class ScanEfakturResumeDialog extends DialogFragment {

    /**
     * Root of the inflated layout; it is built in onCreateDialog and set as the dialog's content.
     */
    public View rootView;
    public Unbinder unbinder;
    /**
     * Also serves as the host fragment: the close, rescan and save handlers cast it to
     * ScanEfakturFragment, so any other implementation throws ClassCastException there.
     */
    public ResumeCallback callback;

    @BindView(R.id.layout_parent) public ScrollView layoutParent;

    // static views
    @BindView(R.id.txv_efaktur_resume_title) public TextView txvTitle;
    @BindView(R.id.txv_efaktur_fm_title) public TextView txvFMTitle;
    @BindView(R.id.txv_efaktur_kode_title) public TextView txvKodeTitle;
    @BindView(R.id.txv_efaktur_pengganti_title) public TextView txvPenggantiTitle;
    @BindView(R.id.txv_efaktur_no_faktur_title) public TextView txvFakturTitle;
    @BindView(R.id.txv_efaktur_masa_pajak_title) public TextView txvMasaPajakTitle;
    @BindView(R.id.txv_efaktur_tahun_title) public TextView txvTahunPajakTitle;
    @BindView(R.id.txv_efaktur_tanggal_faktur_title) public TextView txvTanggalPajakTitle;
    @BindView(R.id.txv_efaktur_npwp_penjual_title) public TextView txvNpwpTitle;
    @BindView(R.id.txv_efaktur_nama_penjual_title) public TextView txvNamaTitle;
    @BindView(R.id.txv_efaktur_alamat_penjual_title) public TextView txvAlamatTitle;
    @BindView(R.id.txv_efaktur_jumlah_dpp_title) public TextView txvJumlahDppTitle;
    @BindView(R.id.txv_efaktur_jumlah_ppn_title) public TextView txvJumlahPpnTitle;
    @BindView(R.id.txv_efaktur_jumlah_ppnbm_title) public TextView txvJumlahPpnbmTitle;
    @BindView(R.id.txv_efaktur_creditable_title) public TextView txvCreditableTitle;

    // dynamic views
    @BindView(R.id.txv_efaktur_message) public TextView txvMessage;
    @BindView(R.id.txv_efaktur_fm) public TextView txvFM;
    @BindView(R.id.txv_efaktur_kode) public TextView txvKode;
    @BindView(R.id.txv_efaktur_pengganti) public TextView txvPengganti;
    @BindView(R.id.txv_efaktur_no_faktur) public TextView txvFaktur;
    @BindView(R.id.txv_efaktur_masa_pajak) public TextView txvMasaPajak;
    @BindView(R.id.txv_efaktur_tahun) public TextView txvTahunPajak;
    @BindView(R.id.txv_efaktur_tanggal_faktur) public TextView txvTanggalPajak;
    @BindView(R.id.txv_efaktur_npwp_penjual) public TextView txvNpwp;
    @BindView(R.id.txv_efaktur_nama_penjual) public TextView txvNama;
    @BindView(R.id.txv_efaktur_alamat_penjual) public TextView txvAlamat;
    @BindView(R.id.txv_efaktur_jumlah_dpp) public TextView txvJumlahDpp;
    @BindView(R.id.txv_efaktur_jumlah_ppn) public TextView txvJumlahPpn;
    @BindView(R.id.txv_efaktur_jumlah_ppnbm) public TextView txvJumlahPpnbm;
    @BindView(R.id.txv_efaktur_creditable) public TextView txvCreditable;

    @BindView(R.id.btn_efaktur_close) public Button btnClose;

    @BindView(R.id.btn_efaktur_cancel) public Button btnCancel;
    @BindView(R.id.btn_efaktur_rescan) public Button btnRescan;
    @BindView(R.id.btn_efaktur_save) public Button btnSave;

    // current dialog data
    public EfakturResponse response;
    /**
     * Null in scan mode. In row mode onCreateDialog reads indices 1 to 13, so the array needs at
     * least 14 entries; index 0 is never read.
     */
    public String[] rowData;
    public String masaPajak;
    public String tahunPajak;
    /**
     * Compared with "1" to choose yes or no, so it must be non-null whenever a response is given.
     */
    public String creditableFlag;

    /**
     * Loaded from a string array resource; onCreateDialog reads indices 0 to 19, so the array
     * needs at least 20 entries.
     */
    public String[] titles;

    public ScanEfakturResumeDialog() {}

    @SuppressLint("ValidFragment")
    public ScanEfakturResumeDialog(ResumeCallback callback, EfakturResponse response, String masaPajak, String tahunPajak, String creditableFlag) {
        this.callback = callback;
        this.response = response;
        this.rowData = null;
        this.masaPajak = masaPajak;
        this.tahunPajak = tahunPajak;
        this.creditableFlag = creditableFlag;
    }

    @SuppressLint("ValidFragment")
    public ScanEfakturResumeDialog(ResumeCallback callback, String[] rowData) {
        this.callback = callback;
        this.response = null;
        this.rowData = rowData;
    }

    /**
     * Declares no methods; it only gives the callback a type, and the handlers cast it to the
     * fragment.
     */
    public interface ResumeCallback {
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Inflated without a parent because the view becomes the dialog's content view below
        // rather than part of a fragment layout.
        rootView = LayoutInflater.from(requireActivity()).inflate(R.layout.dialog_scan_efaktur_resume, null);

        // Must run before any setText call, since it fills the @BindView fields used below.
        unbinder = ButterKnife.bind(this, rootView);

        requireContext();

        // getting layout resources
        titles = ResourceProvider.getInstance().getStringArray(R.array.dialog_scan_efaktur_resume_title);

        // setup static title
        txvTitle.setText(titles[0]);
        // Labels take titles 2 to 15 in order. FM is a fixed value rather than a label and matches
        // the first column that save writes.
        txvFMTitle.setText(titles[2]);
        txvFM.setText("FM");
        txvKodeTitle.setText(titles[3]);
        txvPenggantiTitle.setText(titles[4]);
        txvFakturTitle.setText(titles[5]);
        txvMasaPajakTitle.setText(titles[6]);
        txvTahunPajakTitle.setText(titles[7]);
        txvTanggalPajakTitle.setText(titles[8]);
        txvNpwpTitle.setText(titles[9]);
        txvNamaTitle.setText(titles[10]);
        txvAlamatTitle.setText(titles[11]);
        txvJumlahDppTitle.setText(titles[12]);
        txvJumlahPpnTitle.setText(titles[13]);
        txvJumlahPpnbmTitle.setText(titles[14]);
        txvCreditableTitle.setText(titles[15]);

        // status message
        txvMessage.setText(titles[1]);

        // Titles 16 to 19 are the captions of the four buttons.
        btnCancel.setText(titles[16]);
        btnRescan.setText(titles[17]);
        btnSave.setText(titles[18]);
        btnClose.setText(titles[19]);

        // A non-null response selects scan mode; otherwise rowData must be non-null.
        if (response!=null) {
            txvKode.setText(response.getKode_jenis_transaksi());
            txvPengganti.setText(response.getFg_pengganti());
            txvFaktur.setText(response.getNomor_faktur());
            // Period and year come from the constructor arguments, not from the response.
            txvMasaPajak.setText(masaPajak);
            txvTahunPajak.setText(tahunPajak);
            txvTanggalPajak.setText(response.getTanggal_faktur());
            txvNpwp.setText(response.getNpwp_penjual());
            txvNama.setText(response.getNama_penjual());
            txvAlamat.setText(response.getAlamat_penjual());
            txvJumlahDpp.setText(response.getJumlah_dpp());
            txvJumlahPpn.setText(response.getJumlah_ppn());
            txvJumlahPpnbm.setText(response.getJumlah_ppn_bm());
            // Only the exact string "1" shows yes; any other value, such as "0" or "Y", shows no.
            txvCreditable.setText(creditableFlag.equals("1") ? getResources().getString(android.R.string.yes) : getResources().getString(android.R.string.no));

            // In scan mode the close button is hidden, leaving cancel, rescan and save.
            btnClose.setVisibility(View.GONE);
        } else {
            // Row columns 1 to 13 fill the value views in order, from txvKode through
            // txvCreditable.
            txvKode.setText(rowData[1]);
            txvPengganti.setText(rowData[2]);
            txvFaktur.setText(rowData[3]);
            txvMasaPajak.setText(rowData[4]);
            txvTahunPajak.setText(rowData[5]);
            txvTanggalPajak.setText(rowData[6]);
            txvNpwp.setText(rowData[7]);
            txvNama.setText(rowData[8]);
            txvAlamat.setText(rowData[9]);
            txvJumlahDpp.setText(rowData[10]);
            txvJumlahPpn.setText(rowData[11]);
            txvJumlahPpnbm.setText(rowData[12]);
            txvCreditable.setText(rowData[13].equals("1") ? getResources().getString(android.R.string.yes) : getResources().getString(android.R.string.no));

            // Row mode is read-only: only close stays visible, and the status message is hidden.
            btnCancel.setVisibility(View.GONE);
            btnRescan.setVisibility(View.GONE);
            btnSave.setVisibility(View.GONE);

            txvMessage.setVisibility(View.GONE);
        }

        // Reuses the base dialog with its title bar removed; FEATURE_NO_TITLE must be requested
        // before setContentView.
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(rootView);

        return dialog;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the bound views when the fragment is destroyed.
        unbinder.unbind();
    }

    @Override
    public void onStart() {
        super.onStart();

        Dialog dialog = getDialog();
        // getDialog can return null, for example when the fragment is not shown as a dialog; the
        // window settings are skipped in that case.
        if (dialog!=null) {
            // Resize mode lets the window shrink for the soft keyboard, and the layout makes the
            // dialog full screen width with a height that fits its content. Both are applied in
            // onStart, after the dialog's window exists.
            Objects.requireNonNull(dialog.getWindow()).setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            Objects.requireNonNull(dialog.getWindow()).setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }

    @OnClick(R.id.btn_efaktur_close) public void closeBtn() {
        // Closes through the fragment's own reference to its dialog and clears its tracking, so
        // afterwards the fragment sees no dialog open.
        ScanEfakturFragment fragment = (ScanEfakturFragment) callback;

        if (fragment.currentDialog != null) {
            fragment.currentDialog.dismiss();
        }
        fragment.currentDialog = null;
        fragment.dialogOpen = false;
    }

    @OnClick(R.id.btn_efaktur_cancel) public void cancelBtn() {
        // Throws NullPointerException if the dialog was built without a callback. Otherwise it
        // cancels, which, unlike dismiss, also fires any cancel listener.
        Objects.requireNonNull(callback);
        getDialog().cancel();
    }

    @OnClick(R.id.btn_efaktur_rescan) public void reScanBtn() {
        // Dismisses the dialog, then starts a new scan in mode 0; unlike closeBtn, it leaves
        // currentDialog and dialogOpen unchanged.
        ScanEfakturFragment fragment = (ScanEfakturFragment) callback;

        if (fragment.currentDialog != null) {
            fragment.currentDialog.dismiss();
        }
        int mode = 0;
        fragment.startScan(mode);
    }

    @OnClick(R.id.btn_efaktur_save) public void saveBtn() {
        // Reachable only in scan mode, where the save button is visible, so response is non-null
        // here.
        ResumeCallback cb = callback;
        EfakturResponse data = response;

        ScanEfakturFragment fragment = (ScanEfakturFragment) cb;

        // For exportDir "/x/exports" and fileStamp "A1", this gives "/x/exports/E-Faktur_A1_[NOT
        // SENT].csv", so every scan saved under one stamp goes into the same file.
        String path = fragment.exportDir.toString()+"/E-Faktur_"+fragment.fileStamp+"_[NOT SENT].csv";

        // If there is no file yet, create it with a header; otherwise append a single row.
        if (fragment.outputFile == null || !fragment.outputFile.exists()) {
            fragment.outputFile = new File(path);

            try {
                // FileWriter without the append flag creates the file or truncates an existing
                // one.
                fragment.csvWriter = new CSVWriter(new FileWriter(path));

                ArrayList<String[]> lines = new ArrayList<>();

                // The FileWriter above has just created the file, so this check holds and the
                // header becomes the first line.
                if ((new File(path)).exists()) {
                    // write header
                    lines.add(fragment.csvHeader);
                }

                // Fourteen columns: FM, then the response values, with the operator id and name in
                // columns 4 and 5 and the fragment's status note last. The append branch uses the
                // same layout.
                String[] dataRow = new String[] {
                        "FM",
                        data.getKode_jenis_transaksi(),
                        data.getFg_pengganti(),
                        data.getNomor_faktur(),
                        fragment.operatorId,
                        fragment.operatorName,
                        data.getTanggal_faktur(),
                        data.getNpwp_penjual(),
                        data.getNama_penjual(),
                        data.getAlamat_penjual(),
                        data.getJumlah_dpp(),
                        data.getJumlah_ppn(),
                        data.getJumlah_ppn_bm(),
                        fragment.statusNote
                };

                lines.add(dataRow);

                // writeAll writes the header and then the row, and close flushes them to disk. In
                // this branch the row goes to the file only, not to fragment.rows.
                fragment.csvWriter.writeAll(lines);

                fragment.csvWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
                // On failure the stack trace is printed and the method returns early, so the
                // dialog stays open and the list is not refreshed.
                return;
            }
        } else {
            try {
                // save in append mode
                fragment.csvWriter = new CSVWriter(new FileWriter(path, true));
                String errorMessage[] = new String[] {
                        "FM",
                        data.getKode_jenis_transaksi(),
                        data.getFg_pengganti(),
                        data.getNomor_faktur(),
                        fragment.operatorId,
                        fragment.operatorName,
                        data.getTanggal_faktur(),
                        data.getNpwp_penjual(),
                        data.getNama_penjual(),
                        data.getAlamat_penjual(),
                        data.getJumlah_dpp(),
                        data.getJumlah_ppn(),
                        data.getJumlah_ppn_bm(),
                        fragment.statusNote
                };
                fragment.csvWriter.writeNext(errorMessage);
                fragment.csvWriter.close();

                // add to current data
                fragment.rows.add(new String[] {
                        "FM",
                        data.getKode_jenis_transaksi(),
                        data.getFg_pengganti(),
                        data.getNomor_faktur(),
                        fragment.operatorId,
                        fragment.operatorName,
                        data.getTanggal_faktur(),
                        data.getNpwp_penjual(),
                        data.getNama_penjual(),
                        data.getAlamat_penjual(),
                        data.getJumlah_dpp(),
                        data.getJumlah_ppn(),
                        data.getJumlah_ppn_bm(),
                        fragment.statusNote
                });
                fragment.adapter.items = fragment.rows;
                // The new row is last, so if rows holds 3 entries after the add, the insert is
                // reported at position 2.
                fragment.adapter.notifyItemInserted(fragment.rows.size() - 1);
            } catch (IOException e) {
                e.printStackTrace();
                // Same early return as above; if the write failed before rows.add, the list is
                // unchanged.
                return;
            }
        }

        // This runs after either branch, unless opening or writing the file threw.
        if (fragment.currentDialog != null) {
            fragment.currentDialog.dismiss();
        }

        // With an adapter present the whole list is redrawn; without one, the fragment builds its
        // list from scratch.
        if (fragment.adapter != null) {
            fragment.adapter.notifyDataSetChanged();
        } else {
            fragment.initList();
        }
    }
}
