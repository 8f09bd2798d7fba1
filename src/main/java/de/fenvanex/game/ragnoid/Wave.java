/*
 * Holds one wave's data: an integer for each monster name, a list of boss names, and rewards kept
 * in insertion order.
 */
package de.fenvanex.game.ragnoid;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

class Wave {

    protected HashMap<String,Integer> monsters =  new HashMap<>();
    protected ArrayList<String>       bosses =   new  ArrayList<>();
    protected LinkedHashMap<String,Integer> rewards = new LinkedHashMap<>();

    Wave() {

    }
}
