/*
 * Robolectric tests that inflate four row layouts. Each test checks that the row's root is a
 * ConstraintLayout and that every listed id resolves to a view of the expected class. A last test
 * inflates the follow menu into a popup binding's menu and checks its single item. The helpers row
 * and assertViews carry all the layout tests, and the numeric ids are resource ids compared as
 * they stand.
 */
package adapters

import android.app.Application
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.app.pinoyfitness.R
import de.hdodenhof.circleimageview.CircleImageView
import details.CircleItemBinding
import menus.PopupMenuInflater
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The multi-type list's row layouts hold the views its binder looks up, with the types it casts to. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MultiTypeRowLayoutsTest {
    private val context = RuntimeEnvironment.getApplication()

    /**
     * The row is inflated against a throwaway FrameLayout with attachToRoot set to false. This
     * gives the row layout params from that parent type without attaching it to anything.
     */
    private fun row(layout: Int): View = LayoutInflater.from(context).inflate(layout, FrameLayout(context), false)

    private fun assertViews(row: View, vararg views: Pair<Int, Class<*>>) {
        assertTrue(row is ConstraintLayout)
        for ((id, type) in views) {
            // isInstance returns false for a null result, so a missing id fails here just like a
            // wrong type does. The failure message carries the id.
            assertTrue("view $id", type.isInstance(row.findViewById<View>(id)))
        }
    }

    @Test
    fun personRow() {
        assertViews(row(2131558606), 2131361925 to Button::class.java, 2131361932 to ImageView::class.java,
            2131362135 to FrameLayout::class.java, 2131362207 to ImageView::class.java,
            2131362494 to CircleImageView::class.java, 2131362879 to TextView::class.java)
    }

    @Test
    fun trophyRow() {
        assertViews(row(2131558610), 2131362232 to ImageView::class.java, 2131362824 to TextView::class.java,
            2131362867 to TextView::class.java, 2131362921 to TextView::class.java)
    }

    @Test
    fun participationRow() {
        assertViews(row(2131558613), 2131362219 to ImageView::class.java, 2131362229 to ImageView::class.java,
            2131362258 to ImageView::class.java, 2131362351 to TextView::class.java,
            2131362822 to TextView::class.java, 2131362845 to TextView::class.java,
            2131362859 to TextView::class.java, 2131362891 to TextView::class.java,
            2131362914 to TextView::class.java)
    }

    @Test
    fun eventRow() {
        assertViews(row(2131558617), 2131362222 to ImageView::class.java, 2131362806 to TextView::class.java,
            2131362846 to TextView::class.java, 2131362867 to TextView::class.java,
            2131362902 to TextView::class.java, 2131362920 to TextView::class.java,
            2131362921 to TextView::class.java)
    }

    @Test
    fun followMenuHoldsTheUnfollowItem() {
        // The popup binding is built over a fresh, unattached View. The inflater below fills its
        // menu, and the assertions then read that menu through menu.target.
        val popup = CircleItemBinding(context, View(context))
        PopupMenuInflater(context).inflate(R.menu.menu_follow, popup.menu)
        assertEquals(1, popup.menu.target.size())
        assertEquals(2131362537, popup.menu.target.getItem(0).itemId)
    }
}
