/*
 * Stand-in for the SlimAdapter library's SlimInjector (see SlimAdapter): fills one row from its item.
 */
package net.idik.lib.slimadapter;

import net.idik.lib.slimadapter.viewinjector.IViewInjector;

public interface SlimInjector<T> {
    void onInject(T data, IViewInjector injector, int position);
}
