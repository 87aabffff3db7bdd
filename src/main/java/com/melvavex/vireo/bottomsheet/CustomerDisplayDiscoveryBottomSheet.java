/*
 * Bottom sheet listing Wi-Fi Direct peers found by the host activity's WifiDirectService. On
 * resume it asks the service's WifiP2pManager to discover peers and registers as a listener; on
 * pause it unregisters. Each onPeersChanged report is merged into the adapter's device list by
 * deviceAddress. The progress bar shown at creation is hidden once the list holds a device.
 */
package com.melvavex.vireo.bottomsheet;

import android.content.Context;
import android.net.wifi.p2p.WifiP2pDevice;
import android.net.wifi.p2p.WifiP2pGroup;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DividerItemDecoration;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.melvavex.vireo.R;
import com.melvavex.vireo.activity.CustomerDisplayListActivity;
import com.melvavex.vireo.adapter.CustomerDisplayDiscoveryAdapter;
import com.melvavex.vireo.service.WifiDirectService;

import dialog.DialogHelper;
import text.StringUtils;
import ui.ViewUtils;

import java.util.List;

public class CustomerDisplayDiscoveryBottomSheet extends BottomSheetDialogFragment
		implements WifiDirectService.WifiServerListener {

	@BindView(R.id.recyclerView) public RecyclerView recyclerView;

	@BindView(R.id.progressBar) public ProgressBar progressBar;

	public Unbinder unbinder;
	public CustomerDisplayListActivity host;

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		// The sheet must be attached to CustomerDisplayListActivity, or this cast throws.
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
		View view = inflater.inflate(R.layout.bottom_sheet_customer_display_discovery, container, false);
		unbinder = ButterKnife.bind(this, view);

		android.support.v4.media.a_2.x(recyclerView);
		recyclerView.addItemDecoration(new DividerItemDecoration(host, DividerItemDecoration.VERTICAL));
		android.support.v4.media.a_2.w(1, recyclerView);
		recyclerView.setAdapter(new CustomerDisplayDiscoveryAdapter(this));

		ViewUtils.show(true, progressBar);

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
			// The service itself is passed as the WifiP2pManager.ActionListener for the discovery
			// request.
			wifiDirectService.wifiP2pManager.discoverPeers(wifiDirectService.channel, wifiDirectService);
			host.wifiDirectService.addListener(this);
		}
	}

	@Override
	public void onGroupChanged(WifiP2pGroup group) {
	}

	@Override
	public void onPeersChanged(List<WifiP2pDevice> devices) {
		// Nothing happens before the adapter is set. Otherwise the list is matched to the report
		// by deviceAddress rather than replaced, so unchanged rows keep their positions.
		CustomerDisplayDiscoveryAdapter adapter = (CustomerDisplayDiscoveryAdapter) recyclerView.getAdapter();
		if(adapter != null) {
			// New addresses are appended with notifyItemInserted. An address repeated within
			// devices is added once, because the second copy finds the first already in the list.
			for(WifiP2pDevice device : devices) {
				int index = -1;

				for(int i = 0; i < adapter.devices.size(); i++) {
					WifiP2pDevice current = adapter.devices.get(i);
					if(StringUtils.equals(device.deviceAddress, current.deviceAddress)) {
						index = i;
						break;
					}
				}

				if(index == -1) {
					adapter.devices.add(device);
					adapter.notifyItemInserted(adapter.devices.size() - 1);
				}
			}

			// Walking backward keeps the indexes still to visit valid after a removal. For
			// example, list A,B and report B,C give A,B,C after the first loop; then A at index 0
			// is removed, leaving B,C.
			for(int i = adapter.devices.size() - 1; i >= 0; i--) {
				WifiP2pDevice device = adapter.devices.get(i);

				boolean contains = false;

				for(WifiP2pDevice current : devices) {
					if(StringUtils.equals(/*Old*/device.deviceAddress, /*New*/current.deviceAddress)) {
						contains = true;
						break;
					}
				}

				if(!contains) {
					adapter.devices.remove(i);
					adapter.notifyItemRemoved(i);
				}
			}

			// The bar is only hidden here; an empty report leaves it as it is.
			if(!adapter.devices.isEmpty()) {
				ViewUtils.hide(true, progressBar);
			}
		}
	}

	@Override
	public void onServerStarted() {

	}

	@Override
	public void onServerStopped() {

	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		DialogHelper.setupBottomSheet(this, view);
	}
}
