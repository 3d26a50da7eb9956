// Stand-in for Minecraft: a player that is its own inventory.
package net.minecraft.server.level;

import java.util.Arrays;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;

public class ServerPlayer {
    private final String name;
    private final ItemStack[] slots = new ItemStack[40];

    public ServerPlayer(String name) {
        this.name = name;
        Arrays.fill(slots, ItemStack.f_41583_);
    }

    public ServerPlayer m_150109_() {
        return this;
    }

    public ItemStack m_36052_(int armourSlot) {
        return slots[36 + armourSlot];
    }

    public void m_6836_(int slot, ItemStack stack) {
        slots[slot] = stack;
    }

    public boolean m_36054_(ItemStack stack) {
        // There is no merging into stacks of the same item, unlike Minecraft.
        for (int slot = 0; slot < 36; slot++) {
            if (slots[slot] == ItemStack.f_41583_) {
                slots[slot] = stack;
                System.out.println(name + " gets it back in slot " + slot);
                return true;
            }
        }
        return false;
    }

    /**
     * This only prints; Minecraft would spawn the stack as an item in the world.
     */
    public void m_36176_(ItemStack stack, boolean retainOwnership) {
        System.out.println(name + " drops it");
    }

    public void m_5661_(Component message, boolean actionBar) {
        System.out.println(name + " sees: " + message.getString());
    }

    public Component m_5446_() {
        return Component.m_237113_(name);
    }
}
