/*
 * Runs a customer-facing Presentation on a secondary screen. showPresentation finds a display,
 * closes any earlier window, and picks one of three window types from the invoices and orders
 * results and the calling activity. renderOrder then fills whichever type is current from the
 * first settings record and the first order. refresh re-opens the window as an item list once an
 * order appears, and then renders. All three methods share the presentation, orders and invoices
 * fields. orders and invoices must be set before any of these methods runs, because each one
 * dereferences them.
 */
package app.display;

import android.app.Activity;
import android.app.Presentation;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.hardware.display.DisplayManager;
import android.media.MediaRouter;
import android.util.Base64;
import android.view.Display;
import android.view.View;

import com.bumptech.glide.Glide;
import com.melvavex.vireo.R;
import com.melvavex.vireo.activity.InvoiceActivity;
import com.melvavex.vireo.activity.ListCustomerActivity;
import com.melvavex.vireo.activity.PaymentActivity;
import com.melvavex.vireo.activity.SellingActivity;
import com.melvavex.vireo.activity.ShareInvoiceActivity;
import com.melvavex.vireo.activity.StaffActivity;
import com.melvavex.vireo.activity.TableActivity;
import com.melvavex.vireo.adapter.SecondaryDisplayItemAdapter;
import com.melvavex.vireo.display.ItemListDisplay;
import com.melvavex.vireo.display.WelcomeDisplay;
import com.melvavex.vireo.holder.customerdisplay.OrderHolder;

import app.core.CurrencyFormat;
import app.core.MainApp;

import drawable.IconDrawable;

import app.model2.Order;

import screen.DefaultDisplay;

import app.model.SettingsRecord;

import ui.ViewUtils;

import io.realm.a1_2;
import io.realm.g0_2;
import io.realm.v0_2;

import util.ArrayUtils;
import text.StringUtils;

public final class SecondaryDisplayManager {
    /**
     * Set on the first getInstance call; the null check there takes no lock.
     */
    public static SecondaryDisplayManager instance;
    /**
     * The window currently on the secondary display, or null before a display has been found. Its
     * runtime type decides which branch renderOrder takes and whether refresh rebuilds it.
     */
    public Presentation presentation;
    public g0_2 realm;

    /**
     * Only element 0, the current order, is read; a valid, non-empty result counts as an order in
     * progress for showPresentation and refresh.
     */
    public a1_2<Order> orders;
    /**
     * Holds SettingsRecord rows; element 0 supplies the outlet name and logo. An invalid or empty
     * result makes showPresentation choose DefaultDisplay and makes renderOrder do nothing.
     */
    public a1_2<SettingsRecord> invoices;

    public static SecondaryDisplayManager getInstance() {
        if (instance == null) {
            instance = new SecondaryDisplayManager();
        }
        return instance;
    }

    /**
     * If the first order passes v0_2.y8 while the window is not yet an ItemListDisplay, the window
     * is rebuilt from MainApp.instance.currentActivity so the item list replaces the welcome or
     * default screen. renderOrder runs in every case, even with no order, so a welcome screen is
     * still refreshed. When the window is rebuilt it renders twice, once through the show listener
     * and once here.
     */
    public static void refresh(SecondaryDisplayManager manager) {
        if (manager.orders.isValid() && !manager.orders.isEmpty()) {
            Order currentOrder = (Order) manager.orders.get(0);

            if (currentOrder != null && v0_2.y8(currentOrder) && !(manager.presentation instanceof ItemListDisplay)) {
                manager.showPresentation(MainApp.instance.currentActivity);
            }
        }

        manager.renderOrder();
    }


    /**
     * Does nothing for a DefaultDisplay, for an invalid or empty invoices result, or when the
     * first record is null or fails v0_2.y8. Otherwise it updates either the item list or the
     * welcome screen.
     */
    public final void renderOrder() {
        if (!(presentation instanceof DefaultDisplay) && invoices.isValid() && !invoices.isEmpty()) {
            SettingsRecord invoice = (SettingsRecord) invoices.get(0);
            String invoiceLogoBase64 = null;
            if (invoice != null && v0_2.y8(invoice)) {
                OrderHolder holder = null;
                try {
                    // The logo bytes are encoded to Base64 here and decoded again before loading.
                    // Any exception leaves the string null, which selects the initials icon below.
                    invoiceLogoBase64 = Base64.encodeToString(invoice.getLogo(), 0);
                } catch (Exception e) {
                }

                // Needs a valid, non-empty orders result whose first order passes v0_2.y8;
                // otherwise the item-list window is left as it was.
                if (presentation instanceof ItemListDisplay) {
                    ItemListDisplay presentationItemList = (ItemListDisplay) presentation;
                    if (orders.isValid() && !orders.isEmpty()) {
                        Order order = (Order) orders.get(0);
                        if (order != null && v0_2.y8(order)) {
                            // The holder is built only for an order that has items. For an empty
                            // order it stays null, so the detail card is hidden below while the
                            // outlet header is still filled.
                            if (!order.getItems().isEmpty()) {
                                holder = OrderHolder.from(invoice, order);
                            }

                            String namaToko = invoice.getOutletName();
                            if (presentationItemList != null) {
                                // Uses the stored logo when there is one, otherwise an
                                // IconDrawable drawn from the initials of the outlet name; the
                                // welcome branch makes the same choice.
                                if (StringUtils.isNotEmpty(invoiceLogoBase64)) {
                                    Glide.with(presentationItemList.getContext())
                                            .load(Base64.decode(invoiceLogoBase64, 0))
                                            .into(presentationItemList.ivOutlet);
                                } else {
                                    int i = IconDrawable.defaultValue;
                                    String initials = CurrencyFormat.initials(namaToko);
                                    Drawable iconDrawable = (new IconDrawable.Builder()).build(StringUtils.normalize(initials), -65536);
                                    presentationItemList.ivOutlet.setImageDrawable(iconDrawable);
                                }

                                presentationItemList.tvOutletName.setText(namaToko);
                                // The card is shown only when the holder has at least one detail
                                // row; otherwise it is set to GONE.
                                if (presentationItemList != null && holder != null && holder.getDetails()
                                        .size() > 0) {
                                    presentationItemList.materialCardView.setVisibility(View.VISIBLE);

                                    // The adapter's own list is cleared and refilled in place.
                                    // With no adapter attached, the rows are skipped, but every
                                    // text field below is still set.
                                    SecondaryDisplayItemAdapter adapter = (SecondaryDisplayItemAdapter) presentationItemList.recyclerView.getAdapter();
                                    if (adapter != null) {
                                        adapter.orderDetails.clear();
                                        adapter.orderDetails.addAll(holder.getDetails());
                                        adapter.notifyDataSetChanged();
                                    }

                                    // The placeholder is set first, so an order without a store
                                    // image does not keep the previous order's image.
                                    presentationItemList.ivOrderHolderOutlet.setImageResource(
                                            R.drawable.img_circle_bradarex);
                                    if (StringUtils.isNotEmpty(holder.getGambarToko())) {
                                        byte[] storeLogo = Base64.decode(holder.getGambarToko(), 0);
                                        if (storeLogo != null) {
                                            Glide.with(presentationItemList.getContext())
                                                    .load(storeLogo)
                                                    .into(presentationItemList.ivOrderHolderOutlet);
                                        }
                                    }

                                    presentationItemList.txvOutletName.setText(holder.getNamaToko());
                                    presentationItemList.txvOutletPhone.setText(holder.getPonselToko());
                                    presentationItemList.txvOutletAddress.setText(holder.getAlamatToko());
                                    presentationItemList.txvChannel.setText(holder.getChannel());
                                    // Each optional row is hidden before its value is checked and
                                    // shown only for a non-empty value, so no row from an earlier
                                    // order stays visible. Example: an order with no table number
                                    // hides llTable even if the last order showed one.
                                    ViewUtils.hide(true, presentationItemList.llQueueNumber);
                                    if (StringUtils.isNotEmpty(holder.getAntrian())) {
                                        presentationItemList.txvQueueNumber.setText(holder.getAntrian());
                                        ViewUtils.show(true, presentationItemList.llQueueNumber);
                                    }

                                    presentationItemList.txvTanggal.setText(holder.getTanggal());
                                    presentationItemList.txvTime.setText(holder.getJam());
                                    presentationItemList.txvNumber.setText(holder.getNomor());
                                    ViewUtils.hide(true, presentationItemList.llCustomer);
                                    if (StringUtils.isNotEmpty(holder.getPelanggan())) {
                                        presentationItemList.txvCustomer.setText(holder.getPelanggan());
                                        ViewUtils.show(true, presentationItemList.llCustomer);
                                    }

                                    ViewUtils.hide(true, presentationItemList.llTable);
                                    if (StringUtils.isNotEmpty(holder.getMeja())) {
                                        presentationItemList.txvTable.setText(holder.getMeja());
                                        ViewUtils.show(true, presentationItemList.llTable);
                                    }

                                    ViewUtils.hide(true, presentationItemList.llStaff);
                                    if (StringUtils.isNotEmpty(holder.getStaff())) {
                                        presentationItemList.txvStaff.setText(holder.getStaff());
                                        ViewUtils.show(true, presentationItemList.llStaff);
                                    }

                                    ViewUtils.hide(true, presentationItemList.llCashier);
                                    if (StringUtils.isNotEmpty(holder.getKasir())) {
                                        presentationItemList.txvCashier.setText(holder.getKasir());
                                        ViewUtils.show(true, presentationItemList.llCashier);
                                    }

                                    ViewUtils.hide(true, presentationItemList.llItemQuantity);
                                    if (StringUtils.isNotEmpty(holder.getJumlahBarang())) {
                                        presentationItemList.txvItemQuantity.setText(holder.getJumlahBarang());
                                        ViewUtils.show(true, presentationItemList.llItemQuantity);
                                    }

                                    // Subtotal and total are always written. Discount, service
                                    // charge, tax and rounding switch visibility with if/else
                                    // rather than hide-then-show, which gives the same result.
                                    presentationItemList.txvSubTotal.setText(holder.getSubTotal());
                                    if (StringUtils.isNotEmpty(holder.getDiskon())) {
                                        presentationItemList.txvDiscount.setText(holder.getDiskon());
                                        ViewUtils.show(true, presentationItemList.llDiscount);
                                    } else {
                                        ViewUtils.hide(true, presentationItemList.llDiscount);
                                    }

                                    if (StringUtils.isNotEmpty(holder.getBiayaLayanan())) {
                                        presentationItemList.txvServiceCharge.setText(holder.getBiayaLayanan());
                                        ViewUtils.show(true, presentationItemList.llServiceCharge);
                                    } else {
                                        ViewUtils.hide(true, presentationItemList.llServiceCharge);
                                    }

                                    if (StringUtils.isNotEmpty(holder.getPajak())) {
                                        presentationItemList.txvTax.setText(holder.getPajak());
                                        ViewUtils.show(true, presentationItemList.llTax);
                                    } else {
                                        ViewUtils.hide(true, presentationItemList.llTax);
                                    }

                                    if (StringUtils.isNotEmpty(holder.getPembulatan())) {
                                        presentationItemList.txvRounding.setText(holder.getPembulatan());
                                        ViewUtils.show(true, presentationItemList.llRounding);
                                    } else {
                                        ViewUtils.hide(true, presentationItemList.llRounding);
                                    }

                                    presentationItemList.txvTotal.setText(holder.getTotal());
                                    ViewUtils.hide(true, presentationItemList.llRemark);
                                    if (StringUtils.isNotEmpty(holder.getKeterangan())) {
                                        presentationItemList.txvRemark.setText(holder.getKeterangan());
                                        ViewUtils.show(true, presentationItemList.llRemark);
                                    }

                                    // Here the text view itself is shown or hidden, not a
                                    // surrounding row.
                                    if (StringUtils.isNotEmpty(holder.getCatatan())) {
                                        ViewUtils.show(true, presentationItemList.txvNote);
                                        presentationItemList.txvNote.setText(holder.getCatatan());
                                    } else {
                                        ViewUtils.hide(true, presentationItemList.txvNote);
                                    }

                                    if (StringUtils.isNotEmpty(holder.getLegal())) {
                                        presentationItemList.txvLegal.setText(holder.getLegal());
                                        ViewUtils.show(true, presentationItemList.txvLegal);
                                    } else {
                                        ViewUtils.hide(true, presentationItemList.txvLegal);
                                    }
                                } else {
                                    presentationItemList.materialCardView.setVisibility(View.GONE);
                                }

                                return;
                            }
                        }
                    }
                } else if (presentation instanceof WelcomeDisplay) {
                    // The welcome screen shows only the outlet logo or initials and the outlet
                    // name; no order data is read.
                    String namaToko = invoice.getOutletName();
                    WelcomeDisplay presentationWelcome = (WelcomeDisplay) presentation;
                    if (presentationWelcome != null) {
                        if (StringUtils.isNotEmpty(invoiceLogoBase64)) {
                            Glide.with(presentationWelcome.getContext())
                                    .load(Base64.decode(invoiceLogoBase64, 0))
                                    .into(presentationWelcome.imageView);
                        } else {
                            int i = IconDrawable.defaultValue;
                            String initials = CurrencyFormat.initials(namaToko);
                            Drawable iconDrawable = (new IconDrawable.Builder()).build(StringUtils.normalize(initials), -65536);
                            presentationWelcome.imageView.setImageDrawable(iconDrawable);
                        }

                        presentationWelcome.txvName.setText(namaToko);
                    }
                }

            }
        }
    }

    /**
     * Does nothing for a null activity or when no presentation display is found, and any current
     * window is then left untouched. Otherwise the old window is dismissed and a new one is built,
     * wired to the listener and shown.
     */
    public final void showPresentation(Activity activity) {
        if (activity != null) {
            MediaRouter mediaRouter = (MediaRouter) activity.getSystemService(Context.MEDIA_ROUTER_SERVICE);
            Display mDisplay = null;
            // A display from the selected live-video route is preferred; the first display in the
            // presentation category is the fallback.
            MediaRouter.RouteInfo route = mediaRouter.getSelectedRoute(MediaRouter.ROUTE_TYPE_LIVE_VIDEO);
            if (route != null && route.getPresentationDisplay() != null) {
                mDisplay = route.getPresentationDisplay();
            }
            if (mDisplay == null) {
                DisplayManager dm = (DisplayManager) activity.getSystemService(Context.DISPLAY_SERVICE);
                if (dm != null) {
                    Display[] map = dm.getDisplays(DisplayManager.DISPLAY_CATEGORY_PRESENTATION);
                    if (map.length > 0) {
                        mDisplay = map[0];
                    }
                }

            }
            if (mDisplay != null) {
                // The window shown before is closed, so only one stays on the display.
                if (this.presentation != null) {
                    this.presentation.dismiss();
                }
                // An invalid or empty invoices result gives DefaultDisplay. Otherwise the window
                // is an ItemListDisplay only when the activity is one of the listed screens and
                // orders is valid and non-empty, and a WelcomeDisplay in every other case.
                // Example: PaymentActivity with an open order gets the item list, and the same
                // screen with no order gets the welcome screen.
                if (invoices.isValid() && !invoices.isEmpty()) {
                    // Screens that show the current order's item list
                    Class[] classes = new Class[]{InvoiceActivity.class,
                            ListCustomerActivity.class, PaymentActivity.class, SellingActivity.class,
                            ShareInvoiceActivity.class, StaffActivity.class, TableActivity.class};
                    boolean isIn = false;
                    if (ArrayUtils.isNotEmpty(classes)) {
                        int index = 0;
                        int count = classes.length;

                        while (index < count) {
                            Class cls = classes[index];
                            // Compares classes exactly, so a subclass of a listed activity does
                            // not count as listed.
                            if (activity.getClass().equals(cls)) {
                                isIn = true;
                                break;
                            }

                            ++index;
                        }
                    }

                    boolean cek = isIn;
                    if (isIn) {
                        cek = this.orders.isValid() && !this.orders.isEmpty();
                    }

                    this.presentation = (Presentation) (cek ? new ItemListDisplay(activity, mDisplay) : new WelcomeDisplay(activity, mDisplay));
                } else {
                    this.presentation = (Presentation) (new DefaultDisplay(activity, mDisplay));
                }

                try {
                    this.presentation.setOwnerActivity(activity);
                    // The listener calls renderOrder once the window appears, so the new window is
                    // filled without a separate call.
                    this.presentation.setOnShowListener(new PresentationShowListener(this));
                    this.presentation.show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }
    }
}
