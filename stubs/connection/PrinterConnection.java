// Stand-in for the ESC/POS thermal printer library's device connection (JitPack-only, not served):
// bytes written are kept until send(), which opens the link when needed and pushes them out.
package connection;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import exception.PrinterException;

public abstract class PrinterConnection {
    protected OutputStream stream;
    protected final ByteArrayOutputStream data = new ByteArrayOutputStream();

    public abstract void open() throws PrinterException;

    public abstract void close() throws PrinterException;

    public void write(byte[] bytes) {
        data.write(bytes, 0, bytes.length);
    }

    public void send() throws PrinterException {
        send(0);
    }

    public void send(int waitMillis) throws PrinterException {
        if (stream == null) open();
        try {
            stream.write(data.toByteArray());
            stream.flush();
            data.reset();
            if (waitMillis > 0) Thread.sleep(waitMillis);
        } catch (IOException | InterruptedException e) {
            throw new PrinterException("Unable to send data to the printer: " + e.getMessage());
        }
    }

    public void flush() throws PrinterException {
        send();
    }
}
