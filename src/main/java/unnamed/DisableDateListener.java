/*
 * Callback that receives the Joda LocalDate of a disabled date that was clicked.
 */
package unnamed;

import org.joda.time.LocalDate;

public interface DisableDateListener {
    void onClickDisableDate(LocalDate disabled);
}
