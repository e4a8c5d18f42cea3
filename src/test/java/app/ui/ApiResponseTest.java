/*
 * Checks that each answer type fills only its own field and leaves the others null. It also checks
 * that an HourMinSec put into an Intent as an extra comes back equal to one built from the same
 * three strings.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.Intent;

import com.app.calrelin.data.connect.HourMinSec;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The answers the view models hand their screens, and a picked time passed between screens. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ApiResponseTest {

    @Test
    public void eachAnswerKeepsOnlyItsOwnPart() {
        DataResponse data = new DataResponse("profile");
        assertEquals("profile", data.data);
        assertNull(data.message);
        assertNull(data.flag);

        MessageResponse message = new MessageResponse("Invalid password");
        assertNull(message.data);
        assertEquals("Invalid password", message.message);
        assertNull(message.flag);

        // A FlagResponse keeps its flag only when the second argument is 0; with 1 the flag stays
        // null.
        assertEquals(Boolean.TRUE, new FlagResponse(true, 0).flag);
        assertNull(new FlagResponse(true, 1).flag);
    }

    @Test
    public void pickedTimeTravelsInAnIntent() {
        Intent intent = new Intent().putExtra("time", new HourMinSec("01", "02", "05"));
        HourMinSec back = intent.getParcelableExtra("time");
        // The comparison is against a newly built instance, so it rests on HourMinSec comparing by
        // value, not by identity.
        assertEquals(new HourMinSec("01", "02", "05"), back);
    }
}
