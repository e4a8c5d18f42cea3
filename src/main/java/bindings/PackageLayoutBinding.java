/*
 * Binds a view that is already inflated. bind finds the description text inside it and keeps both,
 * and the private constructor makes bind the only way to get an instance.
 */
package bindings;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.app.pinoyfitness.R;

/**
 * The package list of a race (layout race_package_layout): one description a line.
 */
public final class PackageLayoutBinding implements ViewBinding {
    private final View root;
    public final TextView descriptionText;

    private PackageLayoutBinding(View root, TextView descriptionText) {
        this.root = root;
        this.descriptionText = descriptionText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    public static PackageLayoutBinding bind(View view) {
        // If the id is missing, descriptionText is null. If the found view is not a TextView, the
        // cast throws.
        return new PackageLayoutBinding(view, (TextView) view.findViewById(R.id.race_package_description));
    }
}
