#!/bin/bash
# Runs the start for Steve and fails unless both jobs show.
out=$(mvn -B compile org.codehaus.mojo:exec-maven-plugin:3.5.0:java -Dexec.mainClass=net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext -Dexec.args=Steve 2>&1)
for want in "NoElytraBoost, made by Jane Doe for the Example Realm" "Canceled: true" "Steve gets it back in slot 0" "Steve sees: You cannot boost with an Elytra!" "Steve tried elytra boosting"; do
    grep -qF "$want" <<< "$out" || { echo "$out"; echo "missing: $want"; exit 1; }
done
