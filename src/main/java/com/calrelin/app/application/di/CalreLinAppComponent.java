/*
 * Declares the application-scoped object graph, built from the service, network and token modules.
 * Through these accessors callers get the service, the token and the profile data objects.
 */
package com.calrelin.app.application.di;

import com.calrelin.app.application.CalreLinApp;
import com.calrelin.app.data.authentication.Token;
import com.calrelin.app.data.profile.ProvinceList;
import com.calrelin.app.data.profile.UserAddress;
import com.calrelin.app.data.profile.UserProfile;
import com.calrelin.app.network.CalreLinService;

import dagger.Component;

@CalreLinAppScope
@Component(
    modules = {CalreLinServiceModule.class, NetworkModule.class, TokenModule.class}
)
public interface CalreLinAppComponent {

  public CalreLinService calreLinService();

  public Token token();
  public UserProfile userProfile();
  public UserAddress userAddress();
  public ProvinceList provinceList();
  // Takes the application object as the target for member injection.
  public void injectCalreLinApp(CalreLinApp calreLinApp);

}
