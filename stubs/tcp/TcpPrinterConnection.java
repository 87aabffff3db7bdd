// Stand-in for the ESC/POS thermal printer library's TCP connection (not served): a real socket to
// the profile's address, "host" or "host:port" (port 9100 when none is given).
package tcp;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;

import connection.PrinterConnection;
import exception.PrinterException;

public class TcpPrinterConnection extends PrinterConnection {
    private final String host;
    private final int port;
    private Socket socket;

    public TcpPrinterConnection(String address) {
        // Splits at the last colon: "printer:9101" gives host printer, port 9101; "printer" alone
        // gets 9100.
        int colon = address.lastIndexOf(':');
        this.host = colon < 0 ? address : address.substring(0, colon);
        this.port = colon < 0 ? 9100 : Integer.parseInt(address.substring(colon + 1));
    }

    @Override
    public void open() throws PrinterException {
        // Already open: returns without reconnecting.
        if (socket != null) return;
        try {
            socket = new Socket();
            socket.connect(new InetSocketAddress(host, port), 5000);
            stream = socket.getOutputStream();
        } catch (IOException e) {
            socket = null;
            throw new PrinterException("Unable to connect to the printer at " + host + ":" + port);
        }
    }

    @Override
    public void close() throws PrinterException {
        if (socket == null) return;
        try {
            socket.close();
        } catch (IOException e) {
            throw new PrinterException(e.getMessage());
        } finally {
            socket = null;
            stream = null;
        }
    }
}
