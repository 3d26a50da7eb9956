/*
 * Stops server-side players from using firework rockets while an elytra is worn. The static
 * right-click handler, attached to the Forge bus by the class annotation, checks the worn chest
 * item and the held item; when both match it cancels the use, takes the elytra off into the main
 * inventory or drops it when that fails, tells the player and logs the attempt. The constructor
 * adds a common-setup listener on the mod bus and registers a common config.
 */
package net.cybelor.noelytraboost;

import com.mojang.logging.LogUtils;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ElytraItem;
import net.minecraft.world.item.FireworkRocketItem;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.event.server.ServerStartingEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.slf4j.Logger;

@Mod(NoElytraBoost.MODID)
@Mod.EventBusSubscriber(modid = NoElytraBoost.MODID, bus = Mod.EventBusSubscriber.Bus.FORGE)
public class NoElytraBoost {
    public static final String MODID = "noelytraboost";
    private static final Logger LOGGER = LogUtils.getLogger();

    @SubscribeEvent
    public static void onUseFirework(PlayerInteractEvent.RightClickItem event) {
        // Only server-side players are handled, so client copies of the event do nothing here.
        if (event.getEntity() instanceof ServerPlayer player) {
            // Both checks must pass: a rocket without an elytra, or an elytra with any other item,
            // is left alone.
            if(isWearingElytra(player) && event.getItemStack().m_41720_() instanceof FireworkRocketItem) {
                // Cancelling keeps the rocket from being used; the elytra is taken off afterwards.
                event.setCanceled(true);
                removeElytra(player);
            }
        }
    }

    /**
     * Only the worn chest piece counts; an elytra stored elsewhere in the inventory does not
     * match.
     */
    private static boolean isWearingElytra(ServerPlayer player) {
        ItemStack chestItem = player.m_150109_().m_36052_(2); //Chestplate slot
        return chestItem.m_41720_() instanceof ElytraItem;
    }

    private static void removeElytra(ServerPlayer player) {
        // Read before the slot is cleared, so the elytra can still be placed elsewhere; reading
        // after clearing would return the empty stack.
        ItemStack chestItem = player.m_150109_().m_36052_(2);
        player.m_150109_().m_6836_(38, ItemStack.f_41583_); //Clear the chestplate slot
        boolean addedToInventory = player.m_150109_().m_36054_(chestItem); //Try place it in main inventory
        if(!addedToInventory) player.m_36176_(chestItem, false); //If no space in main inventory, drop it
        player.m_5661_(Component.m_237113_("You cannot boost with an Elytra!"), true); //Inform user
        LOGGER.info(player.m_5446_().getString() + " tried elytra boosting");
    }

    public NoElytraBoost() {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();

        modEventBus.addListener(this::commonSetup);

        // Registering the instance connects instance handlers such as onServerStarting; the static
        // handler is already attached through the class annotation.
        MinecraftForge.EVENT_BUS.register(this);

        // No value from this config is read in this class.
        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, Config.SPEC);
    }

    private void commonSetup(final FMLCommonSetupEvent event) {
        LOGGER.info("NoElytraBoost, made by Jane Doe for the Example Realm");
    }

    @SubscribeEvent
    public void onServerStarting(ServerStartingEvent event) { }

    /**
     * Loaded only on the client distribution; its setup hook does nothing.
     */
    @Mod.EventBusSubscriber(modid = MODID, bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
    public static class ClientModEvents {
        @SubscribeEvent
        public static void onClientSetup(FMLClientSetupEvent event) { }
    }
}
