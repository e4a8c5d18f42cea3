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
 * selectorType and items stay in the arguments, so the dialog that the fragment manager recreates
 * (with no arguments to its constructor) after a rotation or a restored process lists the same
 * items; the callback is then its new activity.
 */
class SelectorItemListener(
    private val givenCallback: OnSelectorItemListener? = null,
    selectorType: String = "",
    items: List<SelectorItem> = emptyList(),
) : DialogFragment() {

    init {
        arguments = Bundle().apply {
            putString("selectorType", selectorType)
            putParcelableArrayList("items", ArrayList(items))
        }
    }

    val callback: OnSelectorItemListener
        get() = givenCallback ?: requireActivity() as OnSelectorItemListener
    val selectorType: String
        get() = requireArguments().getString("selectorType").orEmpty()
    val items: List<SelectorItem>
        get() = requireArguments().getParcelableArrayList<SelectorItem>("items").orEmpty()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val adapter = SelectorAdapter()
        adapter.inflater = inflater
        adapter.items = items
        adapter.listener = this
        val list = RecyclerView(requireContext())
        list.layoutManager = LinearLayoutManager(requireContext())
        list.adapter = adapter
        return list
    }
}
