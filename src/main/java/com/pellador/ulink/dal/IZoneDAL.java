/*
 * Loads one user's data, given the user's ID as a string.
 */
package com.pellador.ulink.dal;

public interface IZoneDAL {
    public void loadUser(String uId);
}
