// Stand-in for Forge; its main plays the server that loads the mod.
package net.minecraftforge.fml.javafmlmod;

import net.cybelor.noelytraboost.NoElytraBoost;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.*;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;

public class FMLJavaModLoadingContext {
    private static final IEventBus MOD_EVENT_BUS = new IEventBus();

    public static FMLJavaModLoadingContext get() {
        return new FMLJavaModLoadingContext();
    }

    public IEventBus getModEventBus() {
        return MOD_EVENT_BUS;
    }

    public static void main(String[] args) {
        new NoElytraBoost();
        MOD_EVENT_BUS.post(new FMLCommonSetupEvent());
        for (String name : args) {
            ServerPlayer player = new ServerPlayer(name);
            player.m_6836_(38, new ItemStack(new ElytraItem()));
            ItemStack rocket = new ItemStack(new FireworkRocketItem());
            // The handler is called directly instead of being reached by posting the event on a
            // bus as in Forge.
            NoElytraBoost.onUseFirework(new PlayerInteractEvent.RightClickItem(player, rocket));
        }
    }
}
