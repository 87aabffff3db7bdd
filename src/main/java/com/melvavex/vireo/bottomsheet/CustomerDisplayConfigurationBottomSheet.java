/*
 * Bottom sheet that starts or stops the socket server of the host activity's WifiDirectService and
 * edits the port passed to it. The action button's label doubles as state: it reads stop while a
 * non-stopped server thread exists and start otherwise. The label is refreshed from the service's
 * onServerStarted and onServerStopped callbacks. The sheet subscribes to the service only between
 * onResume and onPause. Starting builds a new SocketServerThread on the typed port and stores that
 * port in Preferences.
 */
package com.melvavex.vireo.bottomsheet;

import android.content.Context;
import android.net.wifi.p2p.WifiP2pDevice;
import android.net.wifi.p2p.WifiP2pGroup;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.melvavex.vireo.R;
import com.melvavex.vireo.activity.CustomerDisplayListActivity;
import com.melvavex.vireo.service.WifiDirectService;

import app.core.CurrencyFormat;
import app.db.migration.Preferences;
import dialog.DialogHelper;
import helper.FieldValidator;
import model2.PreferenceKey;
import resources.ResourceProvider;
import text.StringUtils;

import java.math.BigDecimal;
import java.util.List;

public class CustomerDisplayConfigurationBottomSheet
		extends BottomSheetDialogFragment
		implements
			WifiDirectService.WifiServerListener {
	@BindView(R.id.btnDecrease)
	public MaterialButton btnDecrease;

	@BindView(R.id.edtPort)
	public TextInputEditText edtPort;

	@BindView(R.id.btnIncrease)
	public MaterialButton btnIncrease;

	@BindView(R.id.btnAction)
	public MaterialButton btnAction;

	public Unbinder unbinder;
	public CustomerDisplayListActivity host;

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		// The sheet can only be attached to CustomerDisplayListActivity; any other context makes
		// this cast throw.
		host = (CustomerDisplayListActivity) context;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();

		if(unbinder != null) {
			unbinder.unbind();
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.bottom_sheet_customer_display_configuration, container, false);
		unbinder = ButterKnife.bind(this, view);

		// When the service is null the label is left as the layout defines it.
		WifiDirectService wifiDirectService = host.wifiDirectService;
		if(wifiDirectService != null) {
			boolean registered = wifiDirectService.socketServer != null
				&& !wifiDirectService.socketServer.stopped;

			btnAction.setText(
				registered
					? R.string.stop
					: R.string.start);
		}

		return view;
	}

	@Override
	public void onPause() {
		super.onPause();

		WifiDirectService wifiDirectService = host.wifiDirectService;
		if(wifiDirectService != null) {
			wifiDirectService.removeListener(this);
		}
	}

	@Override
	public void onResume() {
		super.onResume();

		WifiDirectService wifiDirectService = host.wifiDirectService;
		if(wifiDirectService != null) {
			wifiDirectService.addListener(this);
		}
	}

	@Override
	public void onServerStarted() {
		// runOnUiThread moves the label change to the main thread, whichever thread reports the
		// event.
		host.runOnUiThread(() ->
			btnAction.setText(R.string.stop));
	}

	@Override
	public void onServerStopped() {
		host.runOnUiThread(() ->
			btnAction.setText(R.string.start));
	}

	/**
	 * Text that does not parse counts as 0 and is written back as 0. Values above 1 drop by one,
	 * so 1 is the floor, and a fraction is cut by longValue; for example, 5.7 becomes 4.7 and is
	 * shown as 4.
	 */
	@OnClick public void decrease() {
		BigDecimal port = BigDecimal.ZERO;

		try {
			port = new BigDecimal(CurrencyFormat.textOf(edtPort.getText()));
		}
		catch(Exception ignore) {
		}

		if(port.compareTo(BigDecimal.ONE) > 0) {
			port = port.subtract(BigDecimal.ONE);
		}

		edtPort.setText(String.valueOf(port.longValue()));
	}

	/**
	 * Unparseable text counts as 0 and becomes 1. Values below 65535 rise by one, so 65535 stays
	 * unchanged, as does anything larger such as 70000.
	 */
	@OnClick public void increase() {
		BigDecimal port = BigDecimal.ZERO;

		try {
			port = new BigDecimal(CurrencyFormat.textOf(edtPort.getText()));
		}
		catch(Exception ignore) {
		}

		if(port.compareTo(new BigDecimal(65535)) < 0) {
			port = port.add(BigDecimal.ONE);
		}

		edtPort.setText(String.valueOf(port.longValue()));
	}

	/**
	 * Empty port text fails the required check and nothing happens. The branch is chosen by
	 * comparing the label to the localized start string, so the label must stay in step with the
	 * server.
	 */
	@OnClick public void action() {
		boolean isOk = true;

		isOk = isOk && FieldValidator.checkRequired(
			host,
			edtPort,
			R.string.port);

		if(isOk) {
			if(host.wifiDirectService != null) {
				if(StringUtils.equals(btnAction.getText(), ResourceProvider.getInstance().getString(R.string.start))) {
					WifiDirectService wifiDirectService = host.wifiDirectService;
					// The text must parse as an int; text such as "80.5" is rejected and
					// nothing is started.
					int port;
					try {
						port = Integer.valueOf(CurrencyFormat.textOf(edtPort.getText()));
					}
					catch(NumberFormatException e) {
						return;
					}
					// The inner-class instance is created on this service object and stored on it,
					// so the stop branch and onCreateView find it there.
					wifiDirectService.socketServer = wifiDirectService.new SocketServerThread(port);
					wifiDirectService.socketServer.start();

					// Remember the port for the next start
					try(Preferences preferences = Preferences.getInstance()) {
						preferences.beginTransaction();
						preferences.put(
							PreferenceKey.WIFI_DIRECT_PORT,
							/*Value*/Integer.valueOf(CurrencyFormat.textOf(edtPort.getText())));
						preferences.commit();
					}
				}
				else {
					// Stopping only sets the thread's stopped flag; the label turns back to start
					// through onServerStopped, not here.
					WifiDirectService.SocketServerThread socketServer = host.wifiDirectService.socketServer;
					if(socketServer != null) {
						socketServer.stopped = true;
					}
				}
			}
		}
	}

	/**
	 * Group and peer events belong to WifiServerListener but this sheet does nothing with them.
	 */
	@Override
	public void onGroupChanged(WifiP2pGroup group) {
	}

	@Override
	public void onPeersChanged(List<WifiP2pDevice> devices) {
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		DialogHelper.setupBottomSheet(this, view);
	}
}
