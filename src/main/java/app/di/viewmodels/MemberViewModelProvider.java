/*
 * Builds a MemberViewModel on each get(). Its only dependency is an ItemRepository over the
 * ApiService read through ViewModelBindings.
 */
package app.di.viewmodels;

import androidx.lifecycle.ViewModel;

import app.di.ViewModelCImpl;

import com.app.calrelin.feature.dashboard.member.MemberViewModel;
import repository.ItemRepository;

/**
 * Creates MemberViewModel for the view-model component, with its repositories over the singleton
 * component's ApiService and preferences.
 */
public final class MemberViewModelProvider extends ViewModelBindings {
    public MemberViewModelProvider(ViewModelCImpl component) {
        super(component);
    }

    @Override
    public ViewModel get() {
        // The repository is new on each call. Only the ApiService comes from the singleton
        // component.
        return new MemberViewModel(new ItemRepository(api()));
    }
}
