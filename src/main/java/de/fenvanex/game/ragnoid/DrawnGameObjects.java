/*
 * Holds the game objects currently drawn and, on update, sorts them ascending by getGravityOrder.
 */
package de.fenvanex.game.ragnoid;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

class DrawnGameObjects {
	
	protected ArrayList<GameObject> mVisibleGameObjects = new ArrayList<GameObject>();
	private GameObjectComparator mGameObjectComparator = new GameObjectComparator();

	class GameObjectComparator implements Comparator<GameObject> {
		@Override
		public int compare(GameObject pO1, GameObject pO2) {
			// The difference gives the order; for example, 3 against 7 yields -4, so the first
			// object sorts first. Collections.sort is stable, so equal orders keep their insertion
			// order.
			return pO1.getGravityOrder() - pO2.getGravityOrder();
		}
	}

	public void addGameObject(GameObject mo) {
		mVisibleGameObjects.add(mo);
	}

	public void removeGameObject(GameObject mo) {
		mVisibleGameObjects.remove(mo);
	}

	public void update() {
		// sort by gravity order for drawing
		Collections.sort(mVisibleGameObjects, mGameObjectComparator);
	}
}
