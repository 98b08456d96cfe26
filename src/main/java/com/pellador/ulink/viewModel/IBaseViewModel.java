/*
 * Marker interface with no methods, implemented by the view model classes.
 */
package com.pellador.ulink.viewModel;

public interface IBaseViewModel {
}
