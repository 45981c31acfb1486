/*
 * Registers nine chat commands with Brigadier when the command registration event fires. Each
 * command parses its arguments and then hands the source's level, the whole argument context and
 * the source entity to one procedure, which does the work. Because the context is passed whole,
 * the argument names declared here are the keys under which a procedure can read the values back
 * out. Renaming an argument therefore changes what any procedure reading it must ask for.
 */
package com.braveren.playeressentials.command;

import com.braveren.playeressentials.procedures.CCMProcedure;
import com.braveren.playeressentials.procedures.EditEntityHPProcedure;
import com.braveren.playeressentials.procedures.EnableCreationModeProcedure;
import com.braveren.playeressentials.procedures.ExplodeEntityProcedure;
import com.braveren.playeressentials.procedures.FreezeEntityProcedure;
import com.braveren.playeressentials.procedures.OpenPlayerEssentialsProcedure;
import com.braveren.playeressentials.procedures.SwapEntityArmorPProcedure;
import com.braveren.playeressentials.procedures.SwapEntityItemProcedure;
import com.braveren.playeressentials.procedures.UseRayTPProcedure;
import com.mojang.brigadier.arguments.BoolArgumentType;
import com.mojang.brigadier.arguments.DoubleArgumentType;

import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.item.ItemArgument;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.RegisterCommandsEvent;

/**
 * The mod's commands. Each runs its procedure with the source's level and entity.
 */
@EventBusSubscriber
public class PlayerEssentialsModCommands {
	@SubscribeEvent
	public static void registerCommands(RegisterCommandsEvent event) {
		// Takes no arguments and passes the source position as x, y, z. getEntity() returns null
		// when the command comes from the server console rather than from an entity.
		event.getDispatcher().register(Commands.literal("playeressentials").executes(arguments -> {
			OpenPlayerEssentialsProcedure.execute(arguments.getSource().getLevel(), arguments.getSource().getPosition().x(), arguments.getSource().getPosition().y(), arguments.getSource().getPosition().z(), arguments.getSource().getEntity());
			// Every executor returns 0, and Brigadier reports that as the command's result
			// whatever the procedure did.
			return 0;
		}));
		// The boolean is required: the bare literal has no executor of its own, so Brigadier
		// rejects "creationmode" typed alone as incomplete.
		event.getDispatcher().register(Commands.literal("creationmode").then(Commands.argument("usecreationmode", BoolArgumentType.bool()).executes(arguments -> {
			EnableCreationModeProcedure.execute(arguments.getSource().getLevel(), arguments, arguments.getSource().getEntity());
			return 0;
		})));
		// The HP double has no bounds, so a negative value or 0 passes parsing unchanged.
		event.getDispatcher().register(Commands.literal("editentityhp").then(Commands.argument("HP", DoubleArgumentType.doubleArg()).executes(arguments -> {
			EditEntityHPProcedure.execute(arguments.getSource().getLevel(), arguments, arguments.getSource().getEntity());
			return 0;
		})));
		// Both doubles are required and must come in this order. For example, "explodeentity 3 4"
		// gives Timer 3 and ExplosionPower 4.
		event.getDispatcher().register(Commands.literal("explodeentity").then(Commands.argument("Timer", DoubleArgumentType.doubleArg()).then(Commands.argument("ExplosionPower", DoubleArgumentType.doubleArg()).executes(arguments -> {
			ExplodeEntityProcedure.execute(arguments.getSource().getLevel(), arguments, arguments.getSource().getEntity());
			return 0;
		}))));
		// Takes no arguments, so the procedure gets only the level and the source entity.
		event.getDispatcher().register(Commands.literal("freezeentity").executes(arguments -> {
			FreezeEntityProcedure.execute(arguments.getSource().getLevel(), arguments.getSource().getEntity());
			return 0;
		}));
		// ItemArgument needs the registry build context from the event to resolve item ids.
		// ArmorSlot is parsed as any double, so a value such as 2.5 is accepted here.
		event.getDispatcher().register(Commands.literal("swapentityarmor").then(Commands.argument("ArmorSlot", DoubleArgumentType.doubleArg()).then(Commands.argument("ArmorItem", ItemArgument.item(event.getBuildContext())).executes(arguments -> {
			SwapEntityArmorPProcedure.execute(arguments.getSource().getLevel(), arguments, arguments.getSource().getEntity());
			return 0;
		}))));
		// The single required argument is an item id, resolved against the same build context as
		// the armor command.
		event.getDispatcher().register(Commands.literal("swapentityitem").then(Commands.argument("HandItem", ItemArgument.item(event.getBuildContext())).executes(arguments -> {
			SwapEntityItemProcedure.execute(arguments.getSource().getLevel(), arguments, arguments.getSource().getEntity());
			return 0;
		})));
		// Unlike most commands here, this procedure receives no level, only the argument context
		// and the source entity.
		event.getDispatcher().register(Commands.literal("ccm").then(Commands.argument("Entity", DoubleArgumentType.doubleArg()).executes(arguments -> {
			CCMProcedure.execute(arguments, arguments.getSource().getEntity());
			return 0;
		})));
		// No arguments; only the source entity is passed on, and it is null for a console source.
		event.getDispatcher().register(Commands.literal("raytp").executes(arguments -> {
			UseRayTPProcedure.execute(arguments.getSource().getEntity());
			return 0;
		}));
	}
}
