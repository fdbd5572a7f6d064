/*
 * Gives potion effects when a player right-clicks with a configured item, and lets admins or the
 * console reload the settings. onEnable registers this plugin as its own event listener and writes
 * the default settings to config.yml. onPlayerInteract reads the item name, the per-effect
 * switches and the durations from the loaded configuration on each click. Because of that, a
 * reload through onCommand applies to the next click without a restart.
 */
package com.quaviza.emeraldeffects;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class emeraldeffects extends JavaPlugin implements Listener{
	
	@Override
	public void onEnable()
	{
		getLogger().info("EmeraldEffects has been successfully loaded.");
		// The plugin object is both the listener and its owning plugin, so onPlayerInteract only
		// fires after this call.
		getServer().getPluginManager().registerEvents(this, this);
		// Merges keys from the bundled default config into the loaded one, and saveConfig then
		// writes the result so any missing keys appear on disk.
		getConfig().options().copyDefaults(true);
		saveConfig();
	}
	
	@Override
	public void onDisable(){
		getLogger().info("EmeraldEffects has been successfully disabled.");
	}
	
	@EventHandler
	public void onPlayerInteract(PlayerInteractEvent e){
		
		Player p = e.getPlayer();
		
		// All three conditions must hold: the use permission, a held item whose type equals the
		// material named by the ID key, and a right click on air or on a block.
		// Material.getMaterial returns null for a name it does not know, so an unrecognised ID
		// makes the check fail for every item.
		if(p.hasPermission("emeraldeffects.use") && (p.getItemInHand().getType() == Material.getMaterial(getConfig().getString("ID"))) && (e.getAction() == Action.RIGHT_CLICK_AIR || e.getAction() == Action.RIGHT_CLICK_BLOCK)){
			
			// Consumes one item of the configured material before any effect is applied.
			p.getInventory().removeItem(new ItemStack(Material.getMaterial(getConfig().getString("ID")), 1));
				
			// Each block below follows the same pattern: a boolean switch enables the effect, and
			// its matching Time key gives the duration in ticks, so a value of 200 lasts ten
			// seconds. getInt yields 0 for a missing Time key, and amplifier 1 means level II.
			if(getConfig().getBoolean("Absorption")){
				p.addPotionEffect(new PotionEffect(PotionEffectType.ABSORPTION, getConfig().getInt("Absorption Time"), 1));	
			}
			if(getConfig().getBoolean("Blindness")){
				p.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, getConfig().getInt("Blindness Time"), 1));	
			}
			if(getConfig().getBoolean("Confusion")){
				p.addPotionEffect(new PotionEffect(PotionEffectType.CONFUSION, getConfig().getInt("Confusion Time"), 1));	
			}
			if(getConfig().getBoolean("Damage_Resistance")){
				p.addPotionEffect(new PotionEffect(PotionEffectType.DAMAGE_RESISTANCE, getConfig().getInt("Damage_Resistance Time"), 1));
			}
			if(getConfig().getBoolean("Fast_Digging")){
				p.addPotionEffect(new PotionEffect(PotionEffectType.FAST_DIGGING, getConfig().getInt("Fast_Digging Time"), 1));	
			}
			if(getConfig().getBoolean("Fire_Resistance")){
				p.addPotionEffect(new PotionEffect(PotionEffectType.FIRE_RESISTANCE, getConfig().getInt("Fire_Resistance Time"), 1));	
			}
			if(getConfig().getBoolean("Harm")){
				p.addPotionEffect(new PotionEffect(PotionEffectType.HARM, getConfig().getInt("Harm Time"), 1));	
			}
			if(getConfig().getBoolean("Health_Boost")){
				p.addPotionEffect(new PotionEffect(PotionEffectType.HEALTH_BOOST, getConfig().getInt("Health_Boost Time"), 1));	
			}
			if(getConfig().getBoolean("Hunger")){
				p.addPotionEffect(new PotionEffect(PotionEffectType.HUNGER, getConfig().getInt("Hunger Time"), 1));	
			}
			if(getConfig().getBoolean("Increase_Damage")){
				p.addPotionEffect(new PotionEffect(PotionEffectType.INCREASE_DAMAGE, getConfig().getInt("Increase_Damage Time"), 1));	
			}
			if(getConfig().getBoolean("Invisibility")){
				p.addPotionEffect(new PotionEffect(PotionEffectType.INVISIBILITY, getConfig().getInt("Invisibility Time"), 1));	
			}
			if(getConfig().getBoolean("Jump")){
				p.addPotionEffect(new PotionEffect(PotionEffectType.JUMP, getConfig().getInt("Jump Time"), 1));	
			}
			if(getConfig().getBoolean("Night_Vision")){
				p.addPotionEffect(new PotionEffect(PotionEffectType.NIGHT_VISION, getConfig().getInt("Night_Vision Time"), 1));	
			}
			if(getConfig().getBoolean("Poison")){
				p.addPotionEffect(new PotionEffect(PotionEffectType.POISON, getConfig().getInt("Poison Time"), 1));	
			}
			if(getConfig().getBoolean("Regeneration")){
				p.addPotionEffect(new PotionEffect(PotionEffectType.REGENERATION, getConfig().getInt("Regeneration Time"), 1));	
			}
			if(getConfig().getBoolean("Saturation")){
				p.addPotionEffect(new PotionEffect(PotionEffectType.SATURATION, getConfig().getInt("Saturation Time"), 1));	
			}
			if(getConfig().getBoolean("Slow")){
				p.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, getConfig().getInt("Slow Time"), 1));	
			}
			if(getConfig().getBoolean("Slow_Digging")){
				p.addPotionEffect(new PotionEffect(PotionEffectType.SLOW_DIGGING, getConfig().getInt("Slow_Digging Time"), 1));	
			}
			if(getConfig().getBoolean("Speed")){
				p.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, getConfig().getInt("Speed Time"), 1));	
			}
			if(getConfig().getBoolean("Water_Breathing")){
				p.addPotionEffect(new PotionEffect(PotionEffectType.WATER_BREATHING, getConfig().getInt("Water_Breathing Time"), 1));
			}
			if(getConfig().getBoolean("Weakness")){
				p.addPotionEffect(new PotionEffect(PotionEffectType.WEAKNESS, getConfig().getInt("Weakness Time"), 1));	
			}
			if(getConfig().getBoolean("Wither")){
				p.addPotionEffect(new PotionEffect(PotionEffectType.WITHER, getConfig().getInt("Wither Time"), 1));	
			}	
		}
	}
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		// Senders with the admin permission reload the configuration whatever kind of sender they
		// are.
		if(sender.hasPermission("emeraldeffects.admin")){
		
		if(cmd.getName().equalsIgnoreCase("emeraldeffects") || cmd.getName().equalsIgnoreCase("ee")){
			reloadConfig();
			sender.sendMessage(ChatColor.GREEN + "Configuration has been reloaded.");
			return true;	
			}
		}

		if(cmd.getName().equalsIgnoreCase("emeraldeffects") || cmd.getName().equalsIgnoreCase("ee")){
		// Without the admin permission, the console may still reload, while a player gets the
		// permission error.
		if (!(sender instanceof Player))
		{
			reloadConfig();
			sender.sendMessage(ChatColor.GREEN + "Configuration has been reloaded.");
		} else {
			sender.sendMessage(ChatColor.RED + "Error: You do not have permission.");
		}
	   
		return true;
		}
		// Returning false for any other command lets Bukkit show that command's usage message.
		return false;
	}
}
