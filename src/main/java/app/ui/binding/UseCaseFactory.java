/*
 * Creates a UseCase from five injected dependencies. Each get() resolves the first four providers
 * in order and casts their values, while the fifth is passed through unresolved. A new UseCase is
 * built on every call.
 */
package app.ui.binding;

import data.Handler;
import data.Repository;
import data.UseCase;
import dagger.internal.Factory;
import javax.inject.Provider;
import settings.Settings;

public final class UseCaseFactory implements Factory {
  public final Object arg0Provider;

  public final Object arg1Provider;

  public final Object arg2Provider;

  public final Object arg3Provider;

  public final Object arg4Provider;

  public UseCaseFactory(Object arg0Provider, Object arg1Provider, Object arg2Provider,
      Object arg3Provider, Object arg4Provider) {
    this.arg0Provider = arg0Provider;
    this.arg1Provider = arg1Provider;
    this.arg2Provider = arg2Provider;
    this.arg3Provider = arg3Provider;
    this.arg4Provider = arg4Provider;
  }

  @Override
  public final Object get() {
    // Both of the first two providers must yield Settings values; a different type throws
    // ClassCastException here.
    Settings arg0 = (Settings) ((Provider) arg0Provider).get();
    Settings arg1 = (Settings) ((Provider) arg1Provider).get();
    // Fetched untyped and cast to Repository and Handler only in the constructor call below, so a
    // type mismatch fails there.
    Object arg2 = ((Provider) arg2Provider).get();
    Object arg3 = ((Provider) arg3Provider).get();
    // The last argument is handed over as the provider itself
    Provider arg4 = (Provider) arg4Provider;
    // Arguments keep provider order: arg0 and arg1 first, then the Repository, the Handler and the
    // unresolved provider.
    return new UseCase(arg0, arg1, (Repository) arg2, (Handler) arg3, arg4);
  }
}
