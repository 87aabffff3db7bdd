// Stand-in for the ESC/POS thermal printer library's USB connection (not served): bulk transfers
// to the device's first bulk OUT endpoint; under Robolectric it runs on the shadow USB classes.
package usb;

import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;
import android.hardware.usb.UsbManager;

import java.io.IOException;
import java.io.OutputStream;

import connection.PrinterConnection;
import exception.PrinterException;

public class UsbPrinterConnection extends PrinterConnection {
    private final UsbManager manager;
    private final UsbDevice device;
    private UsbDeviceConnection link;

    public UsbPrinterConnection(UsbManager manager, UsbDevice device) {
        this.manager = manager;
        this.device = device;
    }

    @Override
    public void open() throws PrinterException {
        if (link != null) return;
        // Takes the first bulk OUT endpoint found across interfaces in order.
        for (int i = 0; i < device.getInterfaceCount(); i++) {
            UsbInterface usbInterface = device.getInterface(i);
            for (int j = 0; j < usbInterface.getEndpointCount(); j++) {
                UsbEndpoint endpoint = usbInterface.getEndpoint(j);
                if (endpoint.getType() == UsbConstants.USB_ENDPOINT_XFER_BULK
                        && endpoint.getDirection() == UsbConstants.USB_DIR_OUT) {
                    UsbDeviceConnection opened = manager.openDevice(device);
                    // A failed open or claim breaks only the inner loop, so later interfaces are
                    // still tried.
                    if (opened == null || !opened.claimInterface(usbInterface, true)) break;
                    link = opened;
                    stream = new OutputStream() {
                        @Override
                        public void write(int b) throws IOException {
                            write(new byte[]{(byte) b}, 0, 1);
                        }

                        @Override
                        public void write(byte[] b, int off, int len) throws IOException {
                            // A negative bulkTransfer result, including a 5-second timeout,
                            // surfaces as IOException.
                            if (link.bulkTransfer(endpoint, b, off, len, 5000) < 0) {
                                throw new IOException("USB transfer failed");
                            }
                        }
                    };
                    return;
                }
            }
        }
        throw new PrinterException("Unable to connect to the USB printer.");
    }

    @Override
    public void close() {
        if (link != null) link.close();
        link = null;
        stream = null;
    }
}
