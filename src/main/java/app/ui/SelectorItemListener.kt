/*
 * Dialog fragment that builds its content in code: a vertical list of the given items, driven by a
 * SelectorAdapter that reports row clicks back to this dialog.
 */
package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.calrelin.data.SelectorItem

/**
 * Dialog listing selector items (province, city, barangay ...). A row click reports the item with
 * selectorType to callback and then dismisses this dialog (DashboardClickListener 0).
 */
class SelectorItemListener(
    val callback: OnSelectorItemListener,
    val selectorType: String,
    val items: List<SelectorItem>,
) : DialogFragment() {

    /**
     * Builds a new adapter and list every time the view is created, both fed from the items passed
     * to the constructor.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val adapter = SelectorAdapter()
        adapter.inflater = inflater
        adapter.items = items
        // The dialog itself is the adapter's listener, so row clicks reach this fragment, which
        // holds callback and selectorType.
        adapter.listener = this
        // No layout file is inflated. The bare RecyclerView is returned as the dialog's whole
        // content.
        val list = RecyclerView(requireContext())
        list.layoutManager = LinearLayoutManager(requireContext())
        list.adapter = adapter
        return list
    }
}
