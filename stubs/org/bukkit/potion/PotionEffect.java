// Bukkit API stand-in.
package org.bukkit.potion;

public record PotionEffect(PotionEffectType getType, int getDuration, int getAmplifier) {}
