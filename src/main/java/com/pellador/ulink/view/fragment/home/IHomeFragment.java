/*
 * Marker interface with no members; HomeRandomFragment implements it.
 */
package com.pellador.ulink.view.fragment.home;

public interface IHomeFragment {
}
