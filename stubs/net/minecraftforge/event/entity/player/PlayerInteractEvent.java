// Stand-in for Forge.
package net.minecraftforge.event.entity.player;

import net.minecraft.world.item.ItemStack;

public class PlayerInteractEvent {
    public record RightClickItem(Object getEntity, ItemStack getItemStack) {
        /**
         * This only prints; Forge would record the cancellation.
         */
        public void setCanceled(boolean canceled) {
            System.out.println("Canceled: " + canceled);
        }
    }
}
