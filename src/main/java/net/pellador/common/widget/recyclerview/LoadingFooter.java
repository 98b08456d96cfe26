/*
 * Holds the footer states shared by the adapter, holder and view.
 */
package net.pellador.common.widget.recyclerview;

public class LoadingFooter {

    public enum FooterState{
        Normal,
        TheEnd,
        Loading,
        NetWorkError,
    }
}
