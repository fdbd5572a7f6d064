// Bukkit API stand-in: its inventory is the stack in its hand.
package org.bukkit.entity;

import java.util.*;
import org.bukkit.Material;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffect;

public class Player extends CommandSender {
	private ItemStack hand;
	private final List<PotionEffect> effects = new ArrayList<>();

	public Player(ItemStack hand, String... permissions) {
		super(permissions);
		this.hand = hand;
	}

	public ItemStack getItemInHand() { return hand; }
	public Player getInventory() { return this; }

	/**
	 * Looks only at the hand stack and returns nothing, whereas Bukkit searches the whole
	 * inventory and returns the leftovers.
	 */
	public void removeItem(ItemStack items) {
		int left = hand.getAmount() - items.getAmount();
		if (hand.getType() == items.getType()) hand = new ItemStack(left > 0 ? hand.getType() : Material.AIR, Math.max(left, 0));
	}

	public void addPotionEffect(PotionEffect effect) { effects.add(effect); }
	public List<PotionEffect> getActivePotionEffects() { return effects; }
}
