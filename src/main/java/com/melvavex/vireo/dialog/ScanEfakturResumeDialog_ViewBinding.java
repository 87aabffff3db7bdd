/*
 * Connects a dialog layout to the view fields of a ScanEfakturResumeDialog and sends four button
 * clicks to its handler methods. The constructor looks up each required view in source by id,
 * casts it to the declared widget type and assigns it to the matching field on target. For the
 * cancel, rescan, save and close buttons it also attaches a click listener and keeps the button's
 * View in a field of its own. unbind later nulls every field it assigned and removes those four
 * listeners. unbind may run only once per binding, because the first call clears target and a
 * second call throws.
 */
package com.melvavex.vireo.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;

import c1.ButterKnifeUtils;
import c1.DebouncingClickListener;

import com.melvavex.vireo.R;

public class ScanEfakturResumeDialog_ViewBinding implements Unbinder {
  /**
   * The dialog whose fields this binding fills. It is non-null from construction until unbind, and
   * unbind uses null here to tell that the bindings are already cleared.
   */
  public ScanEfakturResumeDialog target;

  /**
   * Holds the cancel button's View apart from target.btnCancel so that unbind can still detach its
   * click listener after it has nulled the dialog's fields; viewRescan, viewSave and viewClose do
   * the same for their buttons.
   */
  public View viewCancel;

  public View viewRescan;

  public View viewSave;

  public View viewClose;

  /**
   * Every lookup searches source, so source must be the inflated root that contains all the listed
   * ids. The binding lives until unbind is called.
   */
  public ScanEfakturResumeDialog_ViewBinding(final ScanEfakturResumeDialog target, View source) {
    this.target = target;

    // One local is reused for each of the four buttons, because a button needs its View both for
    // the cast into a field and for attaching its listener.
    View view;
    // The root container is cast to ScrollView, so the layout element with this id must be a
    // ScrollView or a subclass of it.
    target.layoutParent = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.dialog_scan_efaktur_resume_parent_view, "field 'layoutParent'"), R.id.dialog_scan_efaktur_resume_parent_view, "field 'layoutParent'", ScrollView.class);
    // Each following pair fills a title TextView and a value TextView for one row of the resume,
    // and each lookup and cast repeats the same id and field text.
    target.txvTitle = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.dialog_scan_efaktur_resume_title, "field 'txvTitle'"), R.id.dialog_scan_efaktur_resume_title, "field 'txvTitle'", TextView.class);
    target.txvFMTitle = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.dialog_scan_efaktur_resume_fm_title, "field 'txvFMTitle'"), R.id.dialog_scan_efaktur_resume_fm_title, "field 'txvFMTitle'", TextView.class);
    target.txvFM = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.dialog_scan_efaktur_resume_fm, "field 'txvFM'"), R.id.dialog_scan_efaktur_resume_fm, "field 'txvFM'", TextView.class);
    target.txvKodeTitle = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.dialog_scan_efaktur_resume_kode_title, "field 'txvKodeTitle'"), R.id.dialog_scan_efaktur_resume_kode_title, "field 'txvKodeTitle'", TextView.class);
    target.txvKode = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.dialog_scan_efaktur_resume_kode, "field 'txvKode'"), R.id.dialog_scan_efaktur_resume_kode, "field 'txvKode'", TextView.class);
    target.txvPenggantiTitle = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.dialog_scan_efaktur_resume_pengganti_title, "field 'txvPenggantiTitle'"), R.id.dialog_scan_efaktur_resume_pengganti_title, "field 'txvPenggantiTitle'", TextView.class);
    target.txvPengganti = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.dialog_scan_efaktur_resume_pengganti, "field 'txvPengganti'"), R.id.dialog_scan_efaktur_resume_pengganti, "field 'txvPengganti'", TextView.class);
    target.txvFakturTitle = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.dialog_scan_efaktur_resume_faktur_title, "field 'txvFakturTitle'"), R.id.dialog_scan_efaktur_resume_faktur_title, "field 'txvFakturTitle'", TextView.class);
    target.txvFaktur = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.dialog_scan_efaktur_resume_faktur, "field 'txvFaktur'"), R.id.dialog_scan_efaktur_resume_faktur, "field 'txvFaktur'", TextView.class);
    target.txvMasaPajakTitle = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.dialog_scan_efaktur_resume_masa_pajak_title, "field 'txvMasaPajakTitle'"), R.id.dialog_scan_efaktur_resume_masa_pajak_title, "field 'txvMasaPajakTitle'", TextView.class);
    target.txvMasaPajak = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.dialog_scan_efaktur_resume_masa_pajak, "field 'txvMasaPajak'"), R.id.dialog_scan_efaktur_resume_masa_pajak, "field 'txvMasaPajak'", TextView.class);
    target.txvTahunPajakTitle = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.dialog_scan_efaktur_resume_tahun_pajak_title, "field 'txvTahunPajakTitle'"), R.id.dialog_scan_efaktur_resume_tahun_pajak_title, "field 'txvTahunPajakTitle'", TextView.class);
    target.txvTahunPajak = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.dialog_scan_efaktur_resume_tahun_pajak, "field 'txvTahunPajak'"), R.id.dialog_scan_efaktur_resume_tahun_pajak, "field 'txvTahunPajak'", TextView.class);
    target.txvTanggalPajakTitle = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.dialog_scan_efaktur_resume_tanggal_pajak_title, "field 'txvTanggalPajakTitle'"), R.id.dialog_scan_efaktur_resume_tanggal_pajak_title, "field 'txvTanggalPajakTitle'", TextView.class);
    target.txvTanggalPajak = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.dialog_scan_efaktur_resume_tanggal_pajak, "field 'txvTanggalPajak'"), R.id.dialog_scan_efaktur_resume_tanggal_pajak, "field 'txvTanggalPajak'", TextView.class);
    target.txvNpwpTitle = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.dialog_scan_efaktur_resume_npwp_title, "field 'txvNpwpTitle'"), R.id.dialog_scan_efaktur_resume_npwp_title, "field 'txvNpwpTitle'", TextView.class);
    target.txvNpwp = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.dialog_scan_efaktur_resume_npwp, "field 'txvNpwp'"), R.id.dialog_scan_efaktur_resume_npwp, "field 'txvNpwp'", TextView.class);
    target.txvNamaTitle = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.dialog_scan_efaktur_resume_nama_title, "field 'txvNamaTitle'"), R.id.dialog_scan_efaktur_resume_nama_title, "field 'txvNamaTitle'", TextView.class);
    target.txvNama = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.dialog_scan_efaktur_resume_nama, "field 'txvNama'"), R.id.dialog_scan_efaktur_resume_nama, "field 'txvNama'", TextView.class);
    target.txvAlamatTitle = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.dialog_scan_efaktur_resume_alamat_title, "field 'txvAlamatTitle'"), R.id.dialog_scan_efaktur_resume_alamat_title, "field 'txvAlamatTitle'", TextView.class);
    target.txvAlamat = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.dialog_scan_efaktur_resume_alamat, "field 'txvAlamat'"), R.id.dialog_scan_efaktur_resume_alamat, "field 'txvAlamat'", TextView.class);
    target.txvJumlahDppTitle = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.dialog_scan_efaktur_resume_jumlah_dpp_title, "field 'txvJumlahDppTitle'"), R.id.dialog_scan_efaktur_resume_jumlah_dpp_title, "field 'txvJumlahDppTitle'", TextView.class);
    target.txvJumlahDpp = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.dialog_scan_efaktur_resume_jumlah_dpp, "field 'txvJumlahDpp'"), R.id.dialog_scan_efaktur_resume_jumlah_dpp, "field 'txvJumlahDpp'", TextView.class);
    target.txvJumlahPpnTitle = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.dialog_scan_efaktur_resume_jumlah_ppn_title, "field 'txvJumlahPpnTitle'"), R.id.dialog_scan_efaktur_resume_jumlah_ppn_title, "field 'txvJumlahPpnTitle'", TextView.class);
    target.txvJumlahPpn = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.dialog_scan_efaktur_resume_jumlah_ppn, "field 'txvJumlahPpn'"), R.id.dialog_scan_efaktur_resume_jumlah_ppn, "field 'txvJumlahPpn'", TextView.class);
    target.txvJumlahPpnbmTitle = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.dialog_scan_efaktur_resume_jumlah_ppnbm_title, "field 'txvJumlahPpnbmTitle'"), R.id.dialog_scan_efaktur_resume_jumlah_ppnbm_title, "field 'txvJumlahPpnbmTitle'", TextView.class);
    target.txvJumlahPpnbm = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.dialog_scan_efaktur_resume_jumlah_ppnbm, "field 'txvJumlahPpnbm'"), R.id.dialog_scan_efaktur_resume_jumlah_ppnbm, "field 'txvJumlahPpnbm'", TextView.class);
    target.txvCreditableTitle = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.dialog_scan_efaktur_resume_creditable_title, "field 'txvCreditableTitle'"), R.id.dialog_scan_efaktur_resume_creditable_title, "field 'txvCreditableTitle'", TextView.class);
    target.txvCreditable = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.dialog_scan_efaktur_resume_creditable, "field 'txvCreditable'"), R.id.dialog_scan_efaktur_resume_creditable, "field 'txvCreditable'", TextView.class);
    // The message line has no title partner, unlike the rows above it.
    target.txvMessage = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.dialog_scan_efaktur_resume_message, "field 'txvMessage'"), R.id.dialog_scan_efaktur_resume_message, "field 'txvMessage'", TextView.class);
    // The description names both the field and the handler method, because this single view fills
    // btnCancel and also triggers cancelBtn.
    view = ButterKnifeUtils.findRequiredView(source, R.id.dialog_scan_efaktur_resume_cancel, "field 'btnCancel' and method 'cancelBtn'");
    target.btnCancel = ButterKnifeUtils.castView(view, R.id.dialog_scan_efaktur_resume_cancel, "field 'btnCancel'", Button.class);
    // The View is stored here so that unbind can remove the listener below.
    viewCancel = view;
    // The anonymous listener captures the constructor's target parameter, not this.target. A click
    // therefore reaches the dialog for as long as the listener stays attached, and unbind detaches
    // it.
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick() {
        target.cancelBtn();
      }
    });
    // The rescan button is wired the same way, and its clicks call reScanBtn on the dialog.
    view = ButterKnifeUtils.findRequiredView(source, R.id.dialog_scan_efaktur_resume_rescan, "field 'btnRescan' and method 'reScanBtn'");
    target.btnRescan = ButterKnifeUtils.castView(view, R.id.dialog_scan_efaktur_resume_rescan, "field 'btnRescan'", Button.class);
    viewRescan = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick() {
        target.reScanBtn();
      }
    });
    // The save button is wired the same way, and its clicks call saveBtn.
    view = ButterKnifeUtils.findRequiredView(source, R.id.dialog_scan_efaktur_resume_save, "field 'btnSave' and method 'saveBtn'");
    target.btnSave = ButterKnifeUtils.castView(view, R.id.dialog_scan_efaktur_resume_save, "field 'btnSave'", Button.class);
    viewSave = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick() {
        target.saveBtn();
      }
    });
    // The close button is wired last in the same way, and its clicks call closeBtn.
    view = ButterKnifeUtils.findRequiredView(source, R.id.dialog_scan_efaktur_resume_close, "field 'btnClose' and method 'closeBtn'");
    target.btnClose = ButterKnifeUtils.castView(view, R.id.dialog_scan_efaktur_resume_close, "field 'btnClose'", Button.class);
    viewClose = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick() {
        target.closeBtn();
      }
    });
  }

  /**
   * unbind releases the dialog's references to the views and stops the buttons from calling into
   * it. It is meant to run once, after which the dialog's view fields are null.
   */
  @Override
  public void unbind() {
    // The target is copied to a local so that the field can be cleared before the dialog's fields
    // are nulled.
    ScanEfakturResumeDialog target = this.target;
    // This guard makes a second unbind fail fast instead of running into null references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the field first means any later unbind call hits the guard above.
    this.target = null;

    // Nulling each field drops the dialog's references to views of the inflated layout. Any dialog
    // code that reads these fields after unbind gets null.
    target.layoutParent = null;
    target.txvTitle = null;
    target.txvFMTitle = null;
    target.txvFM = null;
    target.txvKodeTitle = null;
    target.txvKode = null;
    target.txvPenggantiTitle = null;
    target.txvPengganti = null;
    target.txvFakturTitle = null;
    target.txvFaktur = null;
    target.txvMasaPajakTitle = null;
    target.txvMasaPajak = null;
    target.txvTahunPajakTitle = null;
    target.txvTahunPajak = null;
    target.txvTanggalPajakTitle = null;
    target.txvTanggalPajak = null;
    target.txvNpwpTitle = null;
    target.txvNpwp = null;
    target.txvNamaTitle = null;
    target.txvNama = null;
    target.txvAlamatTitle = null;
    target.txvAlamat = null;
    target.txvJumlahDppTitle = null;
    target.txvJumlahDpp = null;
    target.txvJumlahPpnTitle = null;
    target.txvJumlahPpn = null;
    target.txvJumlahPpnbmTitle = null;
    target.txvJumlahPpnbm = null;
    target.txvCreditableTitle = null;
    target.txvCreditable = null;
    target.txvMessage = null;
    // The buttons are nulled on the dialog, but their Views stay reachable through this binding's
    // own fields until the lines below.
    target.btnCancel = null;
    target.btnRescan = null;
    target.btnSave = null;
    target.btnClose = null;

    // Removing the listener stops a later click from calling cancelBtn on an unbound dialog. The
    // stored View is then dropped, and the three remaining buttons follow the same pattern.
    viewCancel.setOnClickListener(null);
    viewCancel = null;
    viewRescan.setOnClickListener(null);
    viewRescan = null;
    viewSave.setOnClickListener(null);
    viewSave = null;
    viewClose.setOnClickListener(null);
    viewClose = null;
  }
}
