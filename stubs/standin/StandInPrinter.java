// Stand-in for a network receipt printer: a TCP listener on this machine that takes each
// connection as one print job (ended by close or a second of silence) and stores its bytes in a
// file (job-0001.bin, job-0002.bin, ...).
// Tests: StandInPrinter p = StandInPrinter.start(0, dir); profile address = p.address();
// byte[] job = p.awaitJob(0, 5000); p.close(). Runs: java standin.StandInPrinter PORT DIR.
package standin;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

public final class StandInPrinter implements Closeable {
    private final ServerSocket server;
    private final File dir;
    private final List<File> jobs = new ArrayList<>();

    private StandInPrinter(ServerSocket server, File dir) {
        this.server = server;
        this.dir = dir;
    }

    /** Listens on 127.0.0.1:port (0 picks a free port) and stores jobs in dir. */
    public static StandInPrinter start(int port, File dir) throws IOException {
        dir.mkdirs();
        StandInPrinter printer = new StandInPrinter(new ServerSocket(port, 50, InetAddress.getLoopbackAddress()), dir);
        Thread thread = new Thread(printer::serve, "stand-in-printer");
        thread.setDaemon(true);
        thread.start();
        return printer;
    }

    public int port() {
        return server.getLocalPort();
    }

    /** The address to store in a printer profile: "127.0.0.1:port". */
    public String address() {
        return "127.0.0.1:" + port();
    }

    /** The files of the jobs received so far, in order. */
    public synchronized List<File> jobs() {
        return new ArrayList<>(jobs);
    }

    /** The bytes of job number index (from 0), waiting up to timeoutMillis for it to arrive. */
    public synchronized byte[] awaitJob(int index, long timeoutMillis) throws IOException, InterruptedException {
        long end = System.currentTimeMillis() + timeoutMillis;
        while (jobs.size() <= index) {
            long left = end - System.currentTimeMillis();
            if (left <= 0) return null;
            wait(left);
        }
        return Files.readAllBytes(jobs.get(index).toPath());
    }

    @Override
    public void close() throws IOException {
        server.close();
    }

    private void serve() {
        while (!server.isClosed()) {
            try (Socket socket = server.accept()) {
                store(read(socket));
            } catch (IOException e) {
                if (!server.isClosed()) e.printStackTrace();
            }
        }
    }

    /** A job ends when the sender closes the connection or sends nothing more for a second. */
    private static byte[] read(Socket socket) throws IOException {
        socket.setSoTimeout(1000);
        InputStream in = socket.getInputStream();
        ByteArrayOutputStream job = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        while (true) {
            try {
                int n = in.read(buffer);
                if (n < 0) return job.toByteArray();
                job.write(buffer, 0, n);
            } catch (SocketTimeoutException idle) {
                if (job.size() > 0) return job.toByteArray();
            }
        }
    }

    private synchronized void store(byte[] bytes) throws IOException {
        File file = new File(dir, String.format("job-%04d.bin", jobs.size() + 1));
        Files.write(file.toPath(), bytes);
        jobs.add(file);
        notifyAll();
    }

    public static void main(String[] args) throws IOException, InterruptedException {
        StandInPrinter printer = start(Integer.parseInt(args[0]), new File(args[1]));
        System.out.println("stand-in printer on " + printer.address() + ", jobs in " + args[1]);
        Thread.sleep(Long.MAX_VALUE);
    }
}
