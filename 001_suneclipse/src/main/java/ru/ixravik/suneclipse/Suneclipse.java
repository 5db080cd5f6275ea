package ru.ixravik.suneclipse;

import com.mojang.logging.LogUtils;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.common.Mod;

import org.slf4j.Logger;

@Mod(Suneclipse.MOD_ID)
@Mod.EventBusSubscriber(modid = Suneclipse.MOD_ID, bus = Mod.EventBusSubscriber.Bus.FORGE, value = Dist.CLIENT)
public class Suneclipse {
    /**
     * Must match the namespace of the eclipse texture location used in SunTextureMixin.
     */
    public static final String MOD_ID = "suneclipse";
    public static final Logger LOGGER = LogUtils.getLogger();

}
