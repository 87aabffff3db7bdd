/*
 * On click, reads the fragment's CSV file again to find the first data row whose fourth column
 * equals the clicked row's fourth column. For that row it opens a ScanEfakturResumeDialog and
 * stores it in the fragment's resumeDialog before showing it. If no row matches, nothing happens.
 * Any exception, such as an unreadable file, a row with fewer than four columns or a null fragment
 * manager, is printed and ends the click.
 */
package app.ui;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.melvavex.vireo.adapter.ScanEfakturFragmentAdapter;
import com.melvavex.vireo.dialog.ScanEfakturResumeDialog;
import com.melvavex.vireo.fragment.ScanEfakturFragment;

import com.opencsv.CSVReader;

import java.io.FileReader;
import java.util.Objects;

public final class ScanEfakturClickListener implements View.OnClickListener
{
    public final ScanEfakturFragmentAdapter adapter;
    public final String[] currentRow;

    public ScanEfakturClickListener(final ScanEfakturFragmentAdapter adapter, final String[] currentRow) {
        this.adapter = adapter;
        this.currentRow = currentRow;
    }

    @Override
    public final void onClick(final View view) {
        final ScanEfakturFragment fragment = (ScanEfakturFragment) this.adapter.listener;
        // try-with-resources closes the reader after the break as well as on an exception.
        try (final CSVReader csvReader = new CSVReader(new FileReader(fragment.csvFile.getAbsolutePath()))) {
            int i = 1;
            while (true) {
                final String[] row = csvReader.readNext();
                if (row == null) {
                    break;
                }
                // The first row is the header
                if (i != 1 && row[3].equals(this.currentRow[3])) {
                    // The dialog receives the row read from the file, not currentRow.
                    final ScanEfakturResumeDialog dialog = fragment.resumeDialog = new ScanEfakturResumeDialog(fragment, row);
                    final FragmentManager fragmentManager = fragment.getParentFragmentManager();
                    Objects.requireNonNull(fragmentManager);
                    dialog.show(fragmentManager, "ScanEfakturFragment");
                    break;
                }
                ++i;
            }
        }
        catch (Exception exception) {
            exception.printStackTrace();
        }
    }
}
