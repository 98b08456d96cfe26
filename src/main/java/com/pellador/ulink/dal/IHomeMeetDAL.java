/*
 * Loads nearby results for a position given as strings and a page, and loads the ranking.
 */
package com.pellador.ulink.dal;

public interface IHomeMeetDAL {
    public void loadNear(String longitude, String latitude, int page);
    public void loadRank();
}
